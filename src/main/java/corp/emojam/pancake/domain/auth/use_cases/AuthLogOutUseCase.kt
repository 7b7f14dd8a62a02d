/*
 * Declares log-out as a Completable that signals only completion or failure.
 */
package corp.emojam.pancake.domain.auth.use_cases

import io.reactivex.Completable

interface AuthLogOutUseCase {
    fun logOut(): Completable
}
