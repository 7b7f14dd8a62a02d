/*
 * Declares a repository contract for syncing a Google auth code that needs both Firebase and
 * Google Sign-In credentials and signals only completion or error.
 */
package corp.emojam.pancake.domain.auth.repositories

import corp.emojam.pancake.domain.firebase.auth.models.FirebaseAuthCredentialsDomainModel
import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInCredentialsDomainModel
import io.reactivex.Completable

interface AuthRepository {

    fun syncGoogleAuthCode(
            firebaseCredentials: FirebaseAuthCredentialsDomainModel,
            googleCredentials: GoogleSignInCredentialsDomainModel
    ): Completable

}
