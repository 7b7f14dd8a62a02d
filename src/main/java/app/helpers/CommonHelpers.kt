// cancelConsumed is internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.helpers

import android.graphics.Canvas
import android.os.Parcel
import android.os.RemoteException

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.util.Log
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.ads.zzazh

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed

import org.threeten.bp.temporal.TemporalField

/*
 * Shared helpers for string building, collections, logging and Rx scheduling
 */

fun appendPair(builder: java.lang.StringBuilder, text: String?, text2: String?): String {
    // Appends both strings to the caller's builder, so the builder itself is changed. The returned
    // string is the builder's whole content, including anything it held before the call.
    builder.append(text)
    builder.append(text2)
    return builder.toString()
}

/**
 * The int is only the initial capacity and does not limit the length. A negative value makes the
 * StringBuilder constructor throw NegativeArraySizeException.
 */
fun createSizedBuilder(int: Int, text: String?, text2: String?, text3: String?, text4: String?): java.lang.StringBuilder {
    return java.lang.StringBuilder(int).append(text).append(text2).append(text3).append(text4)
}

fun startBuilder(text: String?): java.lang.StringBuilder {
    return java.lang.StringBuilder().append(text)
}

fun appendIntBetween(text: String?, int: Int, text2: String?): java.lang.StringBuilder {
    return java.lang.StringBuilder().append(text).append(int).append(text2)
}

fun appendAlternating(text: String?, int: Int, text2: String?, int2: Int, text4: String?): java.lang.StringBuilder {
    return java.lang.StringBuilder().append(text).append(int)
            .append(text2).append(int2).append(text4)
}

fun startBuilderPair(text: String?, text2: String?): java.lang.StringBuilder {
    return java.lang.StringBuilder().append(text).append(text2)
}

fun startBuilderTriple(text: String?, text2: String?, text3: String?): java.lang.StringBuilder {
    return java.lang.StringBuilder().append(text).append(text2).append(text3)
}

/**
 * Any list already stored under the key is replaced and dropped. The returned list is the same
 * instance held in the map, so items the caller adds to it show up through the map.
 */
fun putEmptyListLinked(map: LinkedHashMap<Any?, ArrayList<Any?>>, key: Any?): ArrayList<Any?> {
    return ArrayList<Any?>().also { map.put(key, it) }
}

/**
 * toUInt reinterprets the int's bits, so a negative int wraps modulo 2^32. For example, 5u plus -1
 * becomes 5u + 4294967295u, which gives 4u.
 */
fun addToUInt(uInt: UInt, int: Int): UInt {
    return uInt + int.toUInt()
}

fun putEmptyList(map: MutableMap<Any?, ArrayList<Any?>>, key: Any?): ArrayList<Any?> {
    return ArrayList<Any?>().also { map.put(key, it) }
}

/**
 * Only save is used, and the two int parameters are ignored. Canvas states saved after that level
 * are popped until the save count equals save.
 */
fun restoreCanvasCount(int: Int, canvas: Canvas, save: Int, int3: Int) {
    canvas.restoreToCount(save)
}

fun putFourEntries(
    value1: Int,
    map: HashMap<String?, Int>,
    key1: String?,
    value2: Int,
    key2: String?,
    value3: Int,
    key3: String?,
    value4: Int,
    key4: String?
) {
    // Puts run in argument order, so if two keys are equal the later value wins. For example, if
    // key1 equals key4, the map keeps value4.
    map.put(key1, value1)
    map.put(key2, value2)
    map.put(key3, value3)
    map.put(key4, value4)
}

/**
 * Both int parameters are ignored. A null cause cancels the channel without a cause.
 */
fun cancelChannelConsumed(int: Int, channel: ReceiveChannel<*>, cause: Throwable?, int2: Int) {
    channel.cancelConsumed(cause)
}

/**
 * The last argument is the log tag and the message is text followed by the number. For example,
 * ("count=", 3, "Tag") logs "count=3" under "Tag".
 */
fun logWarnNumber(text: String?, int: Int, text2: String?) {
    Log.w(text2, text + int)
}

fun logWarnString(text: String?, text2: String?, text3: String?) {
    Log.w(text3, text + text2)
}

fun appendFour(builder: StringBuilder, text1: String?, text2: String?, text3: String?, text4: String?) {
    builder.append(text1).append(text2).append(text3).append(text4)
}

fun getBooleanFlag(booleanFlag: Flags.BooleanFlagField, int: Int, text: String?): Boolean {
    val value = booleanFlag.get(int)
    // If the flag value is null, this throws a NullPointerException that names text as the
    // expression.
    Intrinsics.checkNotNullExpressionValue(value, text)
    return value
}

fun createRemoteException(text: String?, throwable: Throwable?): RemoteException {
    // The message and cause are only handed to zzc. The returned RemoteException carries neither
    // of them, and the caller has to throw it.
    zzazh.zzc(text, throwable)
    return RemoteException()
}

fun readObjectWrapper(parcel2: Parcel): IObjectWrapper {
    // The binder must be read before recycle. After this function returns, the parcel must not be
    // used again.
    val wrapper = IObjectWrapper.Stub.asInterface(parcel2.readStrongBinder())
    parcel2.recycle()
    return wrapper
}

/*
 Schedulers.io()
 */

fun subscribeIoCompletable(processedCompletable: Completable, tag: String?): Completable {
    // subscribeOn moves the subscription work onto the Rx IO pool. The tag is used only in the
    // exception message if the result is null.
    val completable = processedCompletable.subscribeOn(Schedulers.io())
    Intrinsics.checkNotNullExpressionValue(completable, tag)
    return completable
}

fun <T : Any> subscribeIoSingle(single: Single<T>, tag: String?): Single<T> {
    val subscribed = single.subscribeOn(Schedulers.io())
    Intrinsics.checkNotNullExpressionValue(subscribed, tag)
    return subscribed
}

fun CharSequence.mapCharAt(index: Int, transform: Function1<Char, Any?>): Any? {
    // An out-of-range index throws before transform is called.
    return transform(this[index])
}

fun scaleAndOffsetFloat(value: Float, subtract: Float, multiply: Float, add: Float): Float {
    // For example, (5 - 1) * 2 + 3 = 11.
    return (value - subtract) * multiply + add
}

fun scaleAndOffsetInt(value: Int, multiply: Int, divide: Int, add: Int): Int {
    // The multiplication happens before the integer division, which truncates. For example, 7 * 3
    // / 2 + 1 = 21 / 2 + 1 = 10 + 1 = 11. The product can overflow Int before the division, and a
    // divide of 0 throws ArithmeticException.
    return value * multiply / divide + add
}

fun UByteArray.mapUByteElement(index: Int, transform: Function1<UByte, Any?>): Any? {
    return transform(this[index])
}

fun UIntArray.mapUIntElement(index: Int, transform: Function1<UInt, Any?>): Any? {
    return transform(this[index])
}

fun ULongArray.mapULongElement(index: Int, transform: Function1<ULong, Any?>): Any? {
    return transform(this[index])
}

fun UShortArray.mapUShortElement(index: Int, transform: Function1<UShort, Any?>): Any? {
    return transform(this[index])
}

fun buildStringWithInt(size: Int, text: String?, int: Int): String {
    return java.lang.StringBuilder(size).append(text).append(int).toString()
}

fun buildStringWithTwoInts(size: Int, text1: String?, int1: Int, text2: String?, int2: Int): String {
    return java.lang.StringBuilder(size).append(text1).append(int1).append(text2).append(int2).toString()
}

fun buildStringPair(size: Int, text1: String?, text2: String?): String {
    return java.lang.StringBuilder(size).append(text1).append(text2).toString()
}

fun buildStringTriple(size: Int, text1: String?, text2: String?, text3: String?): String {
    return java.lang.StringBuilder(size).append(text1).append(text2).append(text3).toString()
}

fun buildStringQuad(size: Int, text1: String?, text2: String?, text3: String?, text4: String?): String {
    return java.lang.StringBuilder(size).append(text1).append(text2).append(text3).append(text4).toString()
}

fun appendExceptionLabel(recyclerView: RecyclerView, builder: java.lang.StringBuilder): String {
    // exceptionLabel() is package-private in RecyclerView
    val exceptionLabel = RecyclerView::class.java.getDeclaredMethod("exceptionLabel")
    // Without setting isAccessible, invoking a method that is not public throws
    // IllegalAccessException. The method is looked up by reflection again on every call, and
    // NoSuchMethodException propagates if it is missing.
    exceptionLabel.isAccessible = true
    return builder.append(exceptionLabel.invoke(recyclerView)).toString()
}

/**
 * A null text becomes the string "null", so it counts as length 4 plus the offset.
 */
fun lengthPlusOffset(text: String?, int: Int) = text.toString().length + int

fun appendChar(text: String?, char: Char) = text + char

fun appendInt(text: String?, int: Int) = text + int

fun concatIntBetween(text1: String?, int: Int, text2: String?) = text1 + int + text2

fun concatTwoInts(text1: String?, int1: Int, text2: String?, int2: Int) = text1 + int1 + text2 + int2

fun appendLong(text: String?, long: Long) = text + long

fun concatFragment(text: String?, fragment: Fragment?, text2: String?) = text + fragment + text2

fun concatObject(text: String?, any: Any?) = text + any

fun concatStrings(text1: String?, text2: String?) = text1 + text2

fun concatThree(text1: String?, text2: String?, text3: String?) = text1 + text2 + text3

fun concatTemporalField(text: String?, temporalField: TemporalField?) = text + temporalField

/**
 * Int arithmetic here wraps silently on overflow instead of throwing.
 */
fun hashCodeScaled(text: String, int: Int, int2: Int) = (text.hashCode() + int) * int2

fun appendIntAndString(builder: java.lang.StringBuilder, int: Int, text: String?): String {
    // Like appendPair, this changes the caller's builder and returns all of its content.
    return builder.append(int).append(text).toString()
}

fun appendLongAndString(builder: java.lang.StringBuilder, long: Long, text: String?): String {
    return builder.append(long).append(text).toString()
}
