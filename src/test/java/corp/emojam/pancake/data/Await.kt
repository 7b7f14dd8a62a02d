package corp.emojam.pancake.data

import corp.emojam.pancake.idleUntil
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Waits for the first value while the main looper runs: the Firebase Auth stand-in's Tasks report
 * there, and every API call asks it for the bearer token.
 */
fun <T : Any> Observable<T>.await(): T {
    val observer = take(1).test()
    idleUntil { observer.valueCount() + observer.errorCount() > 0 }
    return observer.assertNoErrors().values().single()
}

fun <T : Any> Single<T>.await(): T = toObservable().await()

fun <T : Any> Flowable<T>.await(): T = toObservable().await()
