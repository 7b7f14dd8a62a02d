/*
 * Implements the Google server auth code sync use case by passing both credential sets straight to
 * the auth repository, with no logic of its own.
 */
package corp.emojam.pancake.framework.auth.use_cases

import corp.emojam.pancake.domain.auth.repositories.AuthRepository
import corp.emojam.pancake.domain.auth.use_cases.AuthSyncGoogleServerAuthCodeUseCase
import corp.emojam.pancake.domain.firebase.auth.models.FirebaseAuthCredentialsDomainModel
import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInCredentialsDomainModel

import io.reactivex.Completable

class AuthSyncGoogleServerAuthCodeUseCaseImpl(
    private val authRepository: AuthRepository
) : AuthSyncGoogleServerAuthCodeUseCase {
    /**
     * Returns the repository's Completable as is, so its completion and errors come entirely from
     * the repository.
     */
    override fun sync(
        firebaseCredentials: FirebaseAuthCredentialsDomainModel,
        googleCredentials: GoogleSignInCredentialsDomainModel
    ): Completable = authRepository.syncGoogleAuthCode(
        firebaseCredentials,
        googleCredentials
    )
}
