/*
 * Remote Firebase auth operations: reading the current user, fetching credentials with an optional
 * forced refresh, sign-up and log-in by Google credentials or by email and password, renaming the
 * account, password reset and log-out. The credential-returning calls hand back a model that
 * callers read the YouTube linked state from.
 */
package corp.emojam.pancake.data.firebase.auth.data_sources.remotes

import corp.emojam.pancake.domain.firebase.auth.models.FirebaseAuthCredentialsDomainModel
import corp.emojam.pancake.domain.firebase.auth.models.FirebaseAuthRemoteUserDomainModel
import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInCredentialsDomainModel
import io.reactivex.Completable
import io.reactivex.Single

interface FirebaseAuthRemoteDataSource {

    fun getCurrentUser(): Single<FirebaseAuthRemoteUserDomainModel>

    fun getAuthCredentials(forceRefresh: Boolean): Single<FirebaseAuthCredentialsDomainModel>

    /**
     * A single call takes the Google credentials and covers sign-up or log-in.
     */
    fun signUpOrLogIn(credentials: GoogleSignInCredentialsDomainModel): Single<FirebaseAuthCredentialsDomainModel>

    fun signUp(username: String, email: String, password: String): Single<FirebaseAuthCredentialsDomainModel>

    fun logIn(email: String, password: String): Single<FirebaseAuthCredentialsDomainModel>

    fun updateAccount(username: String): Completable

    fun forgotPassword(email: String): Completable

    fun logOut(): Completable

}
