/*
 * Local flag recording whether the account is linked; the read is a Maybe, so it can finish
 * without a value.
 */
package corp.emojam.pancake.data.firebase.auth.data_sources.local

import io.reactivex.Completable
import io.reactivex.Maybe

interface FirebaseAuthLocalDataSource {

    fun getIsLinked(): Maybe<Boolean>

    fun setIsLinked(isLinked: Boolean): Completable

}
