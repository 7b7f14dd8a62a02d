/*
 * Creates an account from a username, email and password by delegating to FirebaseAuthRepository.
 */
package corp.emojam.pancake.framework.firebase.auth.use_cases

import corp.emojam.pancake.domain.firebase.auth.repositories.FirebaseAuthRepository
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthSignUpWithEmailPasswordUseCase

import io.reactivex.Completable

/**
 * Implementation for firebase auth signup with email and password use case
 */
class FirebaseAuthSignUpWithEmailPasswordUseCaseImpl(
    private val firebaseAuthRepository: FirebaseAuthRepository
) : FirebaseAuthSignUpWithEmailPasswordUseCase {
    /**
     * The Completable gives no credentials, so a caller that needs them must fetch them with a
     * separate call after signup.
     */
    override fun signUp(username: String, email: String, password: String): Completable {
        return firebaseAuthRepository.signUp(username, email, password)
    }
}
