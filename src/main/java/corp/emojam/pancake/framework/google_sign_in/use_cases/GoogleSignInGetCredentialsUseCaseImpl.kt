/*
 * Gets Google sign-in credentials from the repository for a sign-in response, then logs the Google
 * account out whether the fetch succeeded or failed. On success the credentials are emitted only
 * after logOut completes. On failure the original error is re-emitted after logOut completes.
 */
package corp.emojam.pancake.framework.google_sign_in.use_cases

import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInCredentialsDomainModel
import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInResponseDomainModel
import corp.emojam.pancake.domain.google_sign_in.repositories.GoogleSignInRepository
import corp.emojam.pancake.domain.google_sign_in.use_cases.GoogleSignInGetCredentialsUseCase
import corp.emojam.pancake.domain.google_sign_in.use_cases.GoogleSignInLogOutUseCase

import io.reactivex.Single

class GoogleSignInGetCredentialsUseCaseImpl(
	private val googleSignInRepository: GoogleSignInRepository,
	private val logOutGoogleSignInAccountUseCase: GoogleSignInLogOutUseCase
) : GoogleSignInGetCredentialsUseCase {

	override fun logIn(response: GoogleSignInResponseDomainModel): Single<GoogleSignInCredentialsDomainModel> {
		// Because onErrorResumeNext comes after flatMap, a logOut failure on the success path is
		// also caught. That failure triggers a second logOut before its error is emitted.
		return googleSignInRepository.getCredentials(response)
			.flatMap { credentials -> logOutGoogleSignInAccountUseCase.logOut().toSingleDefault(credentials) }
			.onErrorResumeNext { throwable ->
				logOutGoogleSignInAccountUseCase.logOut().andThen(Single.error(throwable))
			}
	}

}
