/*
 * Email sign-up contract that returns no credentials, only completion or error.
 */
package corp.emojam.pancake.domain.firebase.auth.use_cases

import io.reactivex.Completable

interface FirebaseAuthSignUpWithEmailPasswordUseCase {

	fun signUp(username : String, email: String, password: String): Completable

}
