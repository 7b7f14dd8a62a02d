/*
 * Password reset by email, reporting only completion or error, like repository forgotPassword.
 */
package corp.emojam.pancake.domain.firebase.auth.use_cases

import io.reactivex.Completable

interface FirebaseAuthResetPasswordUseCase {

	fun forgotPassword(email: String): Completable

}
