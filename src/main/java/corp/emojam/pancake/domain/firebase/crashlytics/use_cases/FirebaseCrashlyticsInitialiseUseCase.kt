/*
 * Declares one initialisation call that signals completion or failure through an RxJava
 * Completable.
 */
package corp.emojam.pancake.domain.firebase.crashlytics.use_cases

import io.reactivex.Completable

/**
 * Initialises Firebase Crashlytics.
 */
interface FirebaseCrashlyticsInitialiseUseCase {
    fun initialise(): Completable
}
