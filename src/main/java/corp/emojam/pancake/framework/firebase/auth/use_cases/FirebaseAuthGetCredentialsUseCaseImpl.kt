/*
 * Gets auth credentials by passing the request straight to FirebaseAuthRepository, adding no
 * caching, mapping or error handling of its own.
 */
package corp.emojam.pancake.framework.firebase.auth.use_cases

import corp.emojam.pancake.domain.firebase.auth.models.FirebaseAuthCredentialsDomainModel
import corp.emojam.pancake.domain.firebase.auth.repositories.FirebaseAuthRepository
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthGetCredentialsUseCase

import io.reactivex.Single

class FirebaseAuthGetCredentialsUseCaseImpl(
    private val firebaseAuthRepository: FirebaseAuthRepository
) : FirebaseAuthGetCredentialsUseCase {

    /**
     * forceRefresh is forwarded unchanged, so what it does is decided by the repository.
     */
    override fun get(forceRefresh: Boolean): Single<FirebaseAuthCredentialsDomainModel> {
        return firebaseAuthRepository.getAuthCredentials(forceRefresh)
    }
}
