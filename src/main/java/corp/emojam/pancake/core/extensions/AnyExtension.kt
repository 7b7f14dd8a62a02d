package corp.emojam.pancake.core.extensions

/**
 * Runs the callback only for a non-null receiver, otherwise returns null.
 */
inline fun <T, R> T?.with(callback: (T) -> R): R? = this?.let { callback(it) }

/**
 * Runs the callback only when both values are non-null. A null result can also come from the
 * callback itself.
 */
inline fun <T1, T2, R> T1?.with(with: T2?, callback: (T1, T2) -> R): R? {
    return if (this == null || with == null) {
        null
    } else {
        callback(this, with)
    }
}

/**
 * 'when' statements can be used as an expression, meaning any code that's executed can end up with an error being thrown
 * if there are more 'when' cases added. That won't always have compile-time errors.
 * That being said, this is a compile-time error place holder so you don't have to worry about that, since it should
 * throw a compile-time error if it's used incorrectly.
 *
 * Use when there might be more types added, to enforce a compile time check
 */
inline fun <R> R?.exhaustive(): R? = this
