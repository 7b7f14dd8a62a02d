/*
 * Logs the Google account out by returning the repository's Completable unchanged.
 */
package corp.emojam.pancake.framework.google_sign_in.use_cases

import corp.emojam.pancake.domain.google_sign_in.repositories.GoogleSignInRepository
import corp.emojam.pancake.domain.google_sign_in.use_cases.GoogleSignInLogOutUseCase

import io.reactivex.Completable

class GoogleSignInLogOutUseCaseImpl(private val googleSignInRepository: GoogleSignInRepository): GoogleSignInLogOutUseCase {

	override fun logOut(): Completable {
		return googleSignInRepository.logOut()
	}
}
