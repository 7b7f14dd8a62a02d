/*
 * Signs in or creates an account with Google credentials through the repository. If that fails, it
 * logs out before passing the failure on, so a failed attempt does not leave a session open as
 * long as the logout succeeds.
 */
package corp.emojam.pancake.framework.firebase.auth.use_cases

import corp.emojam.pancake.domain.firebase.auth.models.FirebaseAuthCredentialsDomainModel
import corp.emojam.pancake.domain.firebase.auth.repositories.FirebaseAuthRepository
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthLogOutUseCase
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthSyncOrCreateAccountWithGoogleUseCase
import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInCredentialsDomainModel

import io.reactivex.Single

/**
 * Implementation for firebase auth sign up/log in with google use case
 */
class FirebaseAuthSyncOrCreateAccountWithGoogleUseCaseImpl(
    private val firebaseAuthRepository: FirebaseAuthRepository,
    private val firebaseAuthLogOutUseCase: FirebaseAuthLogOutUseCase
) : FirebaseAuthSyncOrCreateAccountWithGoogleUseCase {

    override fun signUpOrLogIn(googleCredentials: GoogleSignInCredentialsDomainModel): Single<FirebaseAuthCredentialsDomainModel> {
        return firebaseAuthRepository.signUpOrLogIn(googleCredentials)
            .onErrorResumeNext {
                firebaseAuthLogOutUseCase
                    .logOut()
                    .andThen(Single.error(it))
            }
    }
}
