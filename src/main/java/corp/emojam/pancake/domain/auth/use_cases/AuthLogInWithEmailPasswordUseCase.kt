/*
 * Declares email-and-password log-in, reporting only completion or failure through a Completable.
 */
package corp.emojam.pancake.domain.auth.use_cases

import io.reactivex.Completable

interface AuthLogInWithEmailPasswordUseCase {
    fun logIn(email: String, password: String): Completable
}
