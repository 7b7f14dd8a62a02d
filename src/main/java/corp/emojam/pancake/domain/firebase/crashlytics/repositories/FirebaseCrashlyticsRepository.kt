package corp.emojam.pancake.domain.firebase.crashlytics.repositories

import io.reactivex.Completable

/**
 * Facade used to interact with Firebase Crashlytics.
 */
interface FirebaseCrashlyticsRepository {
    /**
     * Completion or failure of initialisation is reported only through the returned Completable.
     */
    fun initialise(): Completable
}
