/*
 * Declares a use case with the same parameters as AuthRepository.syncGoogleAuthCode, taking
 * Firebase and Google Sign-In credentials and returning a Completable with no result value.
 */
package corp.emojam.pancake.domain.auth.use_cases

import corp.emojam.pancake.domain.firebase.auth.models.FirebaseAuthCredentialsDomainModel
import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInCredentialsDomainModel
import io.reactivex.Completable

interface AuthSyncGoogleServerAuthCodeUseCase {

    fun sync(
            firebaseCredentials: FirebaseAuthCredentialsDomainModel,
            googleCredentials: GoogleSignInCredentialsDomainModel
    ): Completable

}
