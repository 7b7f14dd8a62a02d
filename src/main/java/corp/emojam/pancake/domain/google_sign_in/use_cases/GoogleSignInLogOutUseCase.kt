/*
 * Use-case contract for signing out, reporting only completion or an error.
 */
package corp.emojam.pancake.domain.google_sign_in.use_cases

import io.reactivex.Completable

interface GoogleSignInLogOutUseCase {
    fun logOut(): Completable
}
