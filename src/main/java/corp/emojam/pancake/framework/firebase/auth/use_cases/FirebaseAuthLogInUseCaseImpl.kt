/*
 * Logs in with email and password by delegating to FirebaseAuthRepository and returning its
 * credentials Single as it is.
 */
package corp.emojam.pancake.framework.firebase.auth.use_cases

import corp.emojam.pancake.domain.firebase.auth.models.FirebaseAuthCredentialsDomainModel
import corp.emojam.pancake.domain.firebase.auth.repositories.FirebaseAuthRepository
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthLogInUseCase

import io.reactivex.Single

class FirebaseAuthLogInUseCaseImpl(
    private val firebaseAuthRepository: FirebaseAuthRepository
) : FirebaseAuthLogInUseCase {

    /**
     * Email and password are forwarded without any checks, so empty or malformed input is left for
     * the repository to reject.
     */
    override fun logIn(email: String, password: String): Single<FirebaseAuthCredentialsDomainModel> {
        return firebaseAuthRepository.logIn(email, password)
    }
}
