/*
 * Adds a bearer Authorization header to OkHttp requests bound for the API host. On each request it
 * fetches the Firebase credentials synchronously and takes their id token. It attaches the header
 * only when the request host equals the host of apiBaseUrl and the token is not blank. In every
 * other case the request goes on unchanged.
 */
package corp.emojam.pancake.core.network

import android.net.Uri
import corp.emojam.pancake.core.BuildConfig
import corp.emojam.pancake.domain.firebase.auth.models.FirebaseAuthCredentialsDomainModel
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthGetCredentialsUseCase
import okhttp3.Interceptor
import okhttp3.Response

class RequestInterceptor(
    private val getFirebaseAuthCredentialsUseCase: FirebaseAuthGetCredentialsUseCase
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        val host = originRequest.url.host
        // blockingGet holds the OkHttp calling thread until the credential Single emits. Because
        // of onErrorReturnItem, a failed fetch gives the default id token instead of an exception.
        val bearerToken = getFirebaseAuthCredentialsUseCase.get()
            .map { it.idToken }
            .onErrorReturnItem(FirebaseAuthCredentialsDomainModel.DEFAULT_ID_TOKEN_VALUE)
            .blockingGet()
        // Only hosts are compared, so any scheme, port or path on the API host gets the header.
        // apiBaseUrl is read again on every call, so a change to the system property takes effect
        // on the next request.
        return if (host == Uri.parse(apiBaseUrl).host && bearerToken.isNotBlank()) {
            chain.proceed(originRequest.newBuilder().header(
                AUTHORIZATION_HEADER,
                getBearerKey(bearerToken)
            ).build())
        } else {
            chain.proceed(originRequest.newBuilder().build())
        }
    }

    companion object {
        const val AUTHORIZATION_HEADER = "Authorization"

        /**
         * The API's base URL, which the Retrofit client calls too: core's BuildConfig value, or
         * the system property emojam.api.base_url where it is set (the backend stand-in on this
         * machine).
         */
        val apiBaseUrl: String
            get() = System.getProperty("emojam.api.base_url") ?: BuildConfig.API_BASE_URL

        /**
         * Produces the lowercase scheme word, one space, then the raw token.
         */
        fun getBearerKey(token: String) = "bearer $token"
    }
}
