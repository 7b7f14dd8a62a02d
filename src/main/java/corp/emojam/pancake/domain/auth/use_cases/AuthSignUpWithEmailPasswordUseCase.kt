/*
 * Declares email sign-up with a username, completing or failing without a value.
 */
package corp.emojam.pancake.domain.auth.use_cases

import io.reactivex.Completable

interface AuthSignUpWithEmailPasswordUseCase {
    fun signUp(username: String, email: String, password: String): Completable
}
