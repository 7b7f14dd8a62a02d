/*
 * Routes Timber log calls into Firebase Crashlytics. Subscribing to initialise() plants a
 * CrashlyticsTree, and from then on every Timber call reaches its log method. That method builds a
 * line from a UTC timestamp, a priority letter, an optional tag and the message. Only DEBUG and
 * ERROR lines go to the Crashlytics log, and an attached throwable is recorded as a non-fatal
 * exception unless it is a network failure.
 */
package corp.emojam.pancake.framework.firebase.crashlytics.data_sources.remotes

import android.text.TextUtils
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import corp.emojam.pancake.data.firebase.crashlytics.data_sources.remotes.FirebaseCrashlyticsRemoteDataSource
import io.reactivex.Completable
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import retrofit2.HttpException
import timber.log.Timber

class FirebaseCrashlyticsRemoteDataSourceImpl(
    private val firebaseCrashlytics: FirebaseCrashlytics
): FirebaseCrashlyticsRemoteDataSource {

    /**
     * Planting happens only when the Completable is subscribed, and each subscription plants
     * another tree, so subscribing twice sends every log twice.
     */
    override fun initialise(): Completable = Completable.fromAction {
        Timber.plant(CrashlyticsTree())
    }

    inner class CrashlyticsTree : Timber.Tree() {

        /** ネットワーク関連の失敗（接続・ホスト解決・SSL・タイムアウト）以外のみ通知する */
        private fun shouldNotify(throwable: Throwable): Boolean {
            // HttpExceptionの場合は、causeを判定
            val target = if (throwable is HttpException) throwable.cause else throwable
            // For an HttpException only its cause is tested, so an HttpException with no cause
            // gives a null target and is reported.
            return target !is ConnectException
                && target !is UnknownHostException
                && target !is SSLException
                && target !is SocketTimeoutException
        }

        private fun getPriorityChar(priority: Int): Char {
            return when (priority) {
                Log.VERBOSE -> 'V'
                Log.DEBUG -> 'D'
                Log.INFO -> 'I'
                Log.WARN -> 'W'
                Log.ERROR -> 'E'
                Log.ASSERT -> 'A'
                else -> '?'
            }
        }

        /**
         * For priority ERROR, tag "Net" and message "failed" this gives the timestamp followed by
         * " [E] Net: failed"; a null or empty tag drops the " Net:" part.
         */
        private fun logToString(priority: Int, tag: String?, message: String): String {
            return StringBuilder().apply {
                append(
                    DateTimeFormatter.ISO_LOCAL_DATE_TIME
                        .withZone(ZoneId.from(ZoneOffset.UTC))
                        .format(Instant.now())
                )
                append(" [").append(getPriorityChar(priority)).append("]")
                if (!TextUtils.isEmpty(tag)) {
                    append(" ").append(tag).append(":")
                }
                append(" ").append(message)
            }.toString()
        }

        override fun log(
            priority: Int,
            tag: String?,
            message: String,
            t: Throwable?
        ) {
            val log = logToString(priority, tag, message)
            // VERBOSE, INFO, WARN and ASSERT calls fall through and are dropped, together with any
            // throwable they carry.
            when (priority) {
                Log.DEBUG,
                Log.ERROR -> {
                    // The line is logged even when the throwable is absent or filtered out below.
                    firebaseCrashlytics.log(log)
                    // ネットワーク関連の失敗系について、クラッシュとして通知しない
                    if (t != null && shouldNotify(t)) {
                        firebaseCrashlytics.recordException(t)
                    }
                }
            }
        }
    }
}
