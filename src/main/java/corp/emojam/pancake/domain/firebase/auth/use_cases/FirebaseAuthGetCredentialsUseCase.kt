/*
 * Single-method contract emitting credentials; forceRefresh defaults to false, otherwise matching
 * the repository's getAuthCredentials signature.
 */
package corp.emojam.pancake.domain.firebase.auth.use_cases

import corp.emojam.pancake.domain.firebase.auth.models.FirebaseAuthCredentialsDomainModel
import io.reactivex.Single

interface FirebaseAuthGetCredentialsUseCase {

	fun get(forceRefresh: Boolean = false): Single<FirebaseAuthCredentialsDomainModel>

}
