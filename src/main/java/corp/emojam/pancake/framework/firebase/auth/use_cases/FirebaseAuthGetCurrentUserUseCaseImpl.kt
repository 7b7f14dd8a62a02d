/*
 * Returns the current Firebase user by handing the call to FirebaseAuthRepository, so the
 * repository's result and errors reach the caller unchanged.
 */
package corp.emojam.pancake.framework.firebase.auth.use_cases

import corp.emojam.pancake.domain.firebase.auth.models.FirebaseAuthUserDomainModel
import corp.emojam.pancake.domain.firebase.auth.repositories.FirebaseAuthRepository
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthGetCurrentUserUseCase

import io.reactivex.Single

/**
 * Implementation for firebase auth get current user use case
 */
class FirebaseAuthGetCurrentUserUseCaseImpl(
    private val firebaseAuthRepository: FirebaseAuthRepository
) : FirebaseAuthGetCurrentUserUseCase {
    /**
     * Nothing is cached here, so each call asks the repository again.
     */
    override fun getCurrentUser(): Single<FirebaseAuthUserDomainModel> {
        return firebaseAuthRepository.getCurrentUser()
    }
}
