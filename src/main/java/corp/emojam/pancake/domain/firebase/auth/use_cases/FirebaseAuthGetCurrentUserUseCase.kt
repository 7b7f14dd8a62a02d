/*
 * Single-method contract emitting the current user's name and linked flag as one value.
 */
package corp.emojam.pancake.domain.firebase.auth.use_cases

import corp.emojam.pancake.domain.firebase.auth.models.FirebaseAuthUserDomainModel
import io.reactivex.Single

interface FirebaseAuthGetCurrentUserUseCase {

	fun getCurrentUser(): Single<FirebaseAuthUserDomainModel>

}
