/*
 * Downloads a URL with OkHttp and copies the response body into a file, emitting the URL and path
 * when done. The work runs in a Single on the IO scheduler and starts only on subscription. Any
 * failure is logged and rethrown, so subscribers receive it as an error.
 */
package corp.emojam.pancake.framework.providers.files

import corp.emojam.pancake.core.extensions.silentClose
import corp.emojam.pancake.domain.models.FileRequestDomainModel
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import timber.log.Timber

class FileDownloaderImpl(
        private val client: OkHttpClient
): FileDownloader {

    override fun download(url: String, file: String): Single<FileRequestDomainModel> {
        return Single.fromCallable {
            val outFile = File(file)

            var bufferedSink: BufferedSink? = null
            var bufferedSource: BufferedSource? = null

            try {
                // Opening the sink first creates or truncates the output file even if the request
                // then fails.
                bufferedSink = outFile.sink().buffer()

                // max-stale allows a cached response up to 30 days past its expiry; a non-success
                // status closes the response and throws with the code.
                bufferedSource = client.newCall(
                        Request.Builder()
                                .cacheControl(CacheControl.Builder()
                                        .maxStale(30, TimeUnit.DAYS).build())
                                .url(url).build()
                )
                        .execute()
                        .also { if (!it.isSuccessful) { it.close(); throw IOException("Unexpected code ${it.code}") } }
                        .body
                        ?.source() ?: throw IOException("request body is null")
                bufferedSink.writeAll(bufferedSource)
                // Closing here flushes the buffered bytes before the result is built.
                bufferedSink.close()
                FileRequestDomainModel(url, file)
            } catch (e: Exception) {
                Timber.e(e,"Error getting file from URL: %s", url)
                throw e
            }finally {
                bufferedSource?.silentClose()
                bufferedSink?.silentClose()
            }
        }.subscribeOn(Schedulers.io())
    }
}
