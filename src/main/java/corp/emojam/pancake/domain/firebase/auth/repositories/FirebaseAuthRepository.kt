/*
 * Declares the authentication operations as RxJava results: sign-up, password reset and log-out
 * report only completion or error through Completable, while Google sign-in, email log-in and
 * credential lookup each emit one FirebaseAuthCredentialsDomainModel through Single. The use-case
 * interfaces beside it repeat these signatures one for one.
 */
package corp.emojam.pancake.domain.firebase.auth.repositories

import corp.emojam.pancake.domain.firebase.auth.models.FirebaseAuthCredentialsDomainModel
import corp.emojam.pancake.domain.firebase.auth.models.FirebaseAuthUserDomainModel
import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInCredentialsDomainModel
import io.reactivex.Completable
import io.reactivex.Single

interface FirebaseAuthRepository {

	fun getAuthCredentials(forceRefresh: Boolean): Single<FirebaseAuthCredentialsDomainModel>
	fun signUpOrLogIn(googleCredentials: GoogleSignInCredentialsDomainModel): Single<FirebaseAuthCredentialsDomainModel>
	/**
	 * Unlike logIn, success here carries no credentials, only completion.
	 */
	fun signUp(username : String, email: String, password: String): Completable
	fun logIn(email: String, password: String): Single<FirebaseAuthCredentialsDomainModel>
	fun forgotPassword(email: String): Completable
	fun getCurrentUser(): Single<FirebaseAuthUserDomainModel>
	fun logOut(): Completable

}
