/*
 * Takes Google sign-in credentials and emits FirebaseAuthCredentialsDomainModel through a Single;
 * the signature matches the repository's signUpOrLogIn, so an implementation can delegate
 * directly.
 */
package corp.emojam.pancake.domain.firebase.auth.use_cases

import corp.emojam.pancake.domain.firebase.auth.models.FirebaseAuthCredentialsDomainModel
import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInCredentialsDomainModel
import io.reactivex.Single

interface FirebaseAuthSyncOrCreateAccountWithGoogleUseCase {

	fun signUpOrLogIn(googleCredentials: GoogleSignInCredentialsDomainModel): Single<FirebaseAuthCredentialsDomainModel>

}
