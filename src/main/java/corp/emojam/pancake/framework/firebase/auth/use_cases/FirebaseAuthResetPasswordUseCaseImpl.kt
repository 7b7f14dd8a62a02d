/*
 * Starts a password reset by forwarding an email address to FirebaseAuthRepository.
 */
package corp.emojam.pancake.framework.firebase.auth.use_cases

import corp.emojam.pancake.domain.firebase.auth.repositories.FirebaseAuthRepository
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthResetPasswordUseCase

import io.reactivex.Completable

/**
 * Implementation for firebase auth password reset use case
 */
class FirebaseAuthResetPasswordUseCaseImpl(
    private val firebaseAuthRepository: FirebaseAuthRepository
) : FirebaseAuthResetPasswordUseCase {
    /**
     * The email is not validated here, so an empty or unknown address fails only if the repository
     * reports an error.
     */
    override fun forgotPassword(email: String): Completable {
        return firebaseAuthRepository.forgotPassword(email)
    }
}
