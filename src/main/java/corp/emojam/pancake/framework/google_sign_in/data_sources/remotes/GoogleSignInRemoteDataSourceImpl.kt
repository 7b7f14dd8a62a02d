/*
 * Gets Google sign-in credentials in one of two ways: natively through the Play services sign-in
 * client, or on the web through an AppAuth authorization-code flow with PKCE, shown in a Custom
 * Tab. A caller first asks getRequest for an Intent for the chosen method and launches it. It then
 * passes the result Intent, with the same method, to getCredentials, which sends it down the
 * native or the web path. Both paths end in getGoogleSignInCredentials, and library errors such as
 * cancellation or network failure are turned into domain exceptions. The lazily built sign-in
 * client is shared by the native request and logOut, and every public Single subscribes on the io
 * scheduler.
 */
package corp.emojam.pancake.framework.google_sign_in.data_sources.remotes

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.ContextCompat

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Scope

import corp.emojam.pancake.core.R
import corp.emojam.pancake.data.google_sign_in.data_sources.remotes.GoogleSignInRemoteDataSource
import corp.emojam.pancake.domain.google_sign_in.exceptions.GoogleSignInAuthorizationException
import corp.emojam.pancake.domain.google_sign_in.exceptions.GoogleSignInCancelledException
import corp.emojam.pancake.domain.google_sign_in.exceptions.GoogleSignInInvalidAccessTokenException
import corp.emojam.pancake.domain.google_sign_in.exceptions.GoogleSignInInvalidIdTokenException
import corp.emojam.pancake.domain.google_sign_in.exceptions.GoogleSignInInvalidServerAuthCodeException
import corp.emojam.pancake.domain.google_sign_in.exceptions.GoogleSignInInvalidTokenResponseException
import corp.emojam.pancake.domain.google_sign_in.exceptions.GoogleSignInNetworkException
import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInCredentialsDomainModel
import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInMethodDomainModel
import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInRequestDomainModel
import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInResponseDomainModel

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.CodeVerifierUtil
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.NoClientAuthentication
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse

/**
 * The Context is used to build the sign-in client and each AppAuth service, and to resolve the
 * Custom Tab toolbar colour.
 */
class GoogleSignInRemoteDataSourceImpl(
    private val context: Context,
) : GoogleSignInRemoteDataSource {

    companion object {
        /**
         * Client ID used only by the web flow; the part before its first dot also forms the
         * custom-scheme redirect URI.
         */
        private const val GCP_WEB_BASED_CLIENT_ID =
            "YOUR_GCP_WEB_BASED_CLIENT_ID.apps.googleusercontent.com"

        /**
         * Server-side client ID: the native options request the ID token and server auth code for
         * it, and the web flow sends it as the audience parameter.
         */
        private const val GCP_WEB_CLIENT_ID =
            "YOUR_GCP_WEB_CLIENT_ID.apps.googleusercontent.com"

        /**
         * Requested by both flows, together with email and profile.
         */
        private const val YOUTUBE_READ_ONLY_SCOPE =
            "https://www.googleapis.com/auth/youtube.readonly"
    }

    /**
     * Built on first use, then reused by signInIntent and signOut for the life of this instance.
     */
    private val googleSignInClient: GoogleSignInClient by lazy {
        val options = GoogleSignInOptions
            .Builder()
            .requestIdToken(GCP_WEB_CLIENT_ID)
            .requestServerAuthCode(GCP_WEB_CLIENT_ID)
            .requestScopes(Scope(YOUTUBE_READ_ONLY_SCOPE))
            .requestProfile()
            .requestEmail()
            .build()

        GoogleSignIn.getClient(context, options)
    }

    // region getGoogleSignInAccountNative
    private fun getGoogleSignInAccountNative(
        intent: Intent,
    ): Single<GoogleSignInCredentialsDomainModel> {
        // Turns the Task callbacks into a Single. The class loader is set on the intent first so
        // that the Parcelable extras in the result can be unmarshalled.
        return Single
            .create<GoogleSignInAccount> { singleEmitter ->
                intent.setExtrasClassLoader(GoogleSignInRemoteDataSource::class.java.classLoader)
                // A failed Task reports an ApiException, which reaches onErrorResumeNext below.
                // The native path never receives an access token, so it passes null.
                GoogleSignIn
                    .getSignedInAccountFromIntent(intent)
                    .addOnSuccessListener(singleEmitter::onSuccess)
                    .addOnFailureListener(singleEmitter::onError)
            }
            .map { googleSignInAccount ->
                getGoogleSignInCredentials(
                    idToken = googleSignInAccount.idToken,
                    server_auth_code = googleSignInAccount.serverAuthCode,
                    access_token = null,
                )
            }
            .onErrorResumeNext { error ->
                return@onErrorResumeNext Single.error(
                    when (error) {
                        is ApiException -> when (error.statusCode) {
                            // Only these two status codes are replaced, by domain exceptions;
                            // other status codes and non-API errors pass through unchanged. For
                            // example, SIGN_IN_CANCELLED becomes GoogleSignInCancelledException.
                            CommonStatusCodes.NETWORK_ERROR -> GoogleSignInNetworkException()
                            GoogleSignInStatusCodes.SIGN_IN_CANCELLED -> GoogleSignInCancelledException()
                            else -> error
                        }
                        else -> error
                    }
                )
            }
    }
    // endregion

    private fun getGoogleSignInAccountWebBased(
        intent: Intent,
    ): Single<GoogleSignInCredentialsDomainModel> {
        return Single
            .just(intent)
            .flatMap {
                // The redirect intent carries either a response or an exception. A null response
                // therefore fails the flow, with the exception (which may be null) wrapped in
                // GoogleSignInAuthorizationException.
                val response: AuthorizationResponse? = AuthorizationResponse.fromIntent(intent)
                val error: AuthorizationException? = AuthorizationException.fromIntent(intent)
                if (response == null) {
                    throw GoogleSignInAuthorizationException(error)
                }

                // The original request travels inside the response, so its configuration, client
                // ID, redirect URI, scope and code verifier are reused. The verifier must match
                // the challenge sent in the authorization step, or the token endpoint rejects the
                // code.
                val customIntentRequest: AuthorizationRequest = response.request

                val customTokenRequest = TokenRequest
                    .Builder(
                        customIntentRequest.configuration,
                        customIntentRequest.clientId,
                    )
                    .setGrantType(GrantTypeValues.AUTHORIZATION_CODE)
                    .setRedirectUri(response.request.redirectUri)
                    .setScope(response.request.scope)
                    .setCodeVerifier(response.request.codeVerifier)
                    .setAuthorizationCode(response.authorizationCode)

                    .setAdditionalParameters(response.additionalParameters)
                    .build()

                // The code exchange is asynchronous, so flatMap flattens the Single it returns.
                getGoogleSignInAccountWebBasedInternal(customTokenRequest)
            }
            .map { tokenResponse ->
                val access_token =
                    if (tokenResponse.accessToken.isNullOrBlank()) {
                        // A null or blank access token fails the web path, while the native path
                        // accepts none.
                        throw GoogleSignInInvalidAccessTokenException()
                    } else tokenResponse.accessToken

                // The server auth code is read from the token response's "server_code" additional
                // parameter. If that parameter is absent, getGoogleSignInCredentials throws
                // GoogleSignInInvalidServerAuthCodeException.
                getGoogleSignInCredentials(
                    idToken = tokenResponse.idToken,
                    server_auth_code = tokenResponse.additionalParameters["server_code"],
                    access_token = access_token,
                )
            }
            .onErrorResumeNext { error ->
                return@onErrorResumeNext Single.error(
                    when (val cause = error.cause) {
                        // Authorization error codes treated as a cancelled sign-in
                        is AuthorizationException -> when (cause.code) {
                            // This mapping applies only when the error's cause is an
                            // AuthorizationException with code 1 or 2. Any other error, including
                            // one with no cause, passes through unchanged.
                            1, 2 -> GoogleSignInCancelledException()
                            else -> error
                        }
                        else -> error
                    }
                )
            }
    }

    private fun getGoogleSignInAccountWebBasedInternal(
        request: TokenRequest,
    ): Single<TokenResponse> {
        // A new AuthorizationService is made for each exchange. In the callback an exception takes
        // precedence, and a null response with no exception becomes
        // GoogleSignInInvalidTokenResponseException.
        return Single.create { singleEmitter ->
            val authService = AuthorizationService(context)
            // Disposing the subscription before the callback arrives disposes the service.
            singleEmitter.setCancellable { authService.dispose() }
            // No client secret is sent, so the token endpoint must accept the code verifier alone
            // for this public client.
            authService.performTokenRequest(request, NoClientAuthentication.INSTANCE) { tokenResponse, exception ->
                if (exception != null) {
                    singleEmitter.onError(exception)
                }
                else {
                    if (tokenResponse == null) {
                        singleEmitter.onError(GoogleSignInInvalidTokenResponseException())
                    }
                    else {
                        singleEmitter.onSuccess(tokenResponse)
                    }
                }
            }
        }
    }

    // region getGoogleSignInCredentials
    private fun getGoogleSignInCredentials(
        idToken: String?,
        server_auth_code: String?,
        access_token: String?,
    ): GoogleSignInCredentialsDomainModel {
        // Both tokens are required, and a null or blank value throws before the model is built.
        // The ID token is checked first, so if both are missing the caller sees
        // GoogleSignInInvalidIdTokenException.
        val id_token = if (idToken.isNullOrBlank()) {
            throw GoogleSignInInvalidIdTokenException()
        } else idToken
        val server_code = if (server_auth_code.isNullOrBlank()) {
            throw GoogleSignInInvalidServerAuthCodeException()
        } else server_auth_code
        // The arguments are positional: server code, then access token, then ID token.
        return GoogleSignInCredentialsDomainModel(
            server_code,
            access_token,
            id_token,
        )
    }
    // endregion

    private fun getIntentForWebBasedAuth(): Intent {
        // The system properties emojam.google.authorization_url and emojam.google.token_url, where
        // set, point the flow at a stand-in for Google's endpoints (on this machine).
        val serviceConfig = AuthorizationServiceConfiguration(
            Uri.parse(System.getProperty("emojam.google.authorization_url", "https://accounts.google.com/o/oauth2/v2/auth")),
            Uri.parse(System.getProperty("emojam.google.token_url", "https://oauth2.googleapis.com/token")),
        )

        // The redirect is derived from the client ID. For example,
        // "abc.apps.googleusercontent.com" gives "com.googleusercontent.apps.abc:/oauth2redirect".
        // A fresh random code verifier is made for each request, and AppAuth derives the challenge
        // from it.
        val authRequest = AuthorizationRequest.Builder(
            serviceConfig,
            GCP_WEB_BASED_CLIENT_ID,
            ResponseTypeValues.CODE,
            Uri.parse("com.googleusercontent.apps.${GCP_WEB_BASED_CLIENT_ID.substringBefore('.')}:/oauth2redirect"),
        )
            .setScope("email profile $YOUTUBE_READ_ONLY_SCOPE")
            .setCodeVerifier(CodeVerifierUtil.generateRandomCodeVerifier())
            .setAdditionalParameters(mutableMapOf("audience" to GCP_WEB_CLIENT_ID))
            .build()

        // This service exists only to build the intent and is disposed before returning. The
        // returned intent carries the request, which comes back in the redirect for
        // getGoogleSignInAccountWebBased.
        val service = AuthorizationService(context)
        // The Custom Tab's toolbar is tinted with the app colour resource gorse_yellow.
        val customTabsIntent = service
            .createCustomTabsIntentBuilder(authRequest.toUri())
            .setToolbarColor(ContextCompat.getColor(context, R.color.gorse_yellow))
            .build()
        return service.getAuthorizationRequestIntent(authRequest, customTabsIntent).also { service.dispose() }
    }

    // region getCredentials
    override fun getCredentials(
        response: GoogleSignInResponseDomainModel,
    ): Single<GoogleSignInCredentialsDomainModel> {

        // The when covers both methods. response.intent is the result intent from launching the
        // intent that getRequest produced for the same method.
        val single = when (response.method) {

            GoogleSignInMethodDomainModel.NATIVE -> getGoogleSignInAccountNative(
                intent = response.intent,
            )

            GoogleSignInMethodDomainModel.WEB_BASED -> getGoogleSignInAccountWebBased(
                intent = response.intent,
            )
        }

        // The native path blocks only through its Task callbacks and the web path through the
        // token request, but both are subscribed on the io scheduler.
        return single.subscribeOn(Schedulers.io())
    }
    // endregion

    // region getRequest
    override fun getRequest(
        method: GoogleSignInMethodDomainModel,
    ): Single<GoogleSignInRequestDomainModel> {

        // Starting from Single.just defers building the intent until subscription, which then runs
        // on io. The lambda parameter shadows method but holds the same value.
        val single = Single
            .just(method)
            .map { method ->

                when (method) {

                    // Reading signInIntent is the first use of the lazy client here, so this
                    // creates it.
                    GoogleSignInMethodDomainModel.NATIVE -> googleSignInClient.signInIntent

                    GoogleSignInMethodDomainModel.WEB_BASED -> getIntentForWebBasedAuth()

                }

            }
            .map { intent ->
                GoogleSignInRequestDomainModel(
                    intent = intent,
                    method = method,
                )
            }

        return single.subscribeOn(Schedulers.io())
    }
    // endregion

    // region logOut
    override fun logOut(): Completable {
        // signOut is called on the io scheduler; it also creates the lazy client if no earlier
        // call has.
        return Completable.fromAction { googleSignInClient.signOut() }.subscribeOn(Schedulers.io())
    }
    // endregion
}
