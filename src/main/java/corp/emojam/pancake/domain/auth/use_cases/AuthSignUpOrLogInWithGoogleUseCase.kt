/*
 * Declares one entry point that either signs up or logs in from a Google Sign-In response,
 * emitting no value.
 */
package corp.emojam.pancake.domain.auth.use_cases

import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInResponseDomainModel
import io.reactivex.Completable

interface AuthSignUpOrLogInWithGoogleUseCase {
    fun signUpOrLogIn(response: GoogleSignInResponseDomainModel): Completable
}
