/*
 * Supplies an OkHttp logging interceptor whose level is NONE.
 */
package corp.emojam.pancake.utils

import okhttp3.logging.HttpLoggingInterceptor

object NetworkUtil {
    val loggingInterceptor : HttpLoggingInterceptor
        get() = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }
}
