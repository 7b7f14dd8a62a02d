/*
 * Waits for the completable, then emits the Single's original value.
 */
package corp.emojam.pancake.core.extensions

import io.reactivex.Completable
import io.reactivex.Single

fun <T> Single<T>.andThen(completable: Completable): Single<T> = flatMap {
    completable.toSingleDefault(it)
}
