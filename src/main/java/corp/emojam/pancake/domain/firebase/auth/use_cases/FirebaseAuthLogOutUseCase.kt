/*
 * Log-out contract signalling only completion or error, like the repository's logOut.
 */
package corp.emojam.pancake.domain.firebase.auth.use_cases

import io.reactivex.Completable

interface FirebaseAuthLogOutUseCase {

	fun logOut(): Completable

}
