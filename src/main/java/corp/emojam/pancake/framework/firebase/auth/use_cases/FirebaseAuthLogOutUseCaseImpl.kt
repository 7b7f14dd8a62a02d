/*
 * Logs the user out by delegating to FirebaseAuthRepository.
 */
package corp.emojam.pancake.framework.firebase.auth.use_cases

import corp.emojam.pancake.domain.firebase.auth.repositories.FirebaseAuthRepository
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthLogOutUseCase

import io.reactivex.Completable

/**
 * Implementation for firebase auth logout use case
 */
class FirebaseAuthLogOutUseCaseImpl(
    private val firebaseAuthRepository: FirebaseAuthRepository
) : FirebaseAuthLogOutUseCase {
    /**
     * This method is also called by the Google sign-in use case to clear a session after a failed
     * sign-in.
     */
    override fun logOut(): Completable {
        return firebaseAuthRepository.logOut()
    }
}
