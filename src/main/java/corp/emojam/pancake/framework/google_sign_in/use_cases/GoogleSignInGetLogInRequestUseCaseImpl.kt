/*
 * Exposes the Google sign-in request builder as a use case by delegating to the repository.
 */
package corp.emojam.pancake.framework.google_sign_in.use_cases

import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInMethodDomainModel
import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInRequestDomainModel
import corp.emojam.pancake.domain.google_sign_in.repositories.GoogleSignInRepository
import corp.emojam.pancake.domain.google_sign_in.use_cases.GoogleSignInGetLogInRequestUseCase

import io.reactivex.Single

class GoogleSignInGetLogInRequestUseCaseImpl(
	private val googleSignInRepository: GoogleSignInRepository
) : GoogleSignInGetLogInRequestUseCase {

    /**
     * Returns the repository's Single for the chosen sign-in method unchanged, so any errors or
     * scheduling come from there.
     */
    override fun getRequest(method: GoogleSignInMethodDomainModel):  Single<GoogleSignInRequestDomainModel> {
		return googleSignInRepository.getRequest(method)
    }
}
