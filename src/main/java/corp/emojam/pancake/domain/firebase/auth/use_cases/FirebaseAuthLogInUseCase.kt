/*
 * Email-and-password log-in contract emitting credentials on success; signature matches the
 * repository's logIn.
 */
package corp.emojam.pancake.domain.firebase.auth.use_cases

import corp.emojam.pancake.domain.firebase.auth.models.FirebaseAuthCredentialsDomainModel
import io.reactivex.Single

interface FirebaseAuthLogInUseCase {

	fun logIn(email: String, password: String): Single<FirebaseAuthCredentialsDomainModel>

}
