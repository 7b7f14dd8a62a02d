/*
 * Starts Crashlytics setup through the repository with subscription moved to the IO scheduler, so
 * the repository's work runs off the caller's thread, and only once the returned Completable is
 * subscribed.
 */
package corp.emojam.pancake.framework.firebase.crashlytics.use_cases

import corp.emojam.pancake.domain.firebase.crashlytics.repositories.FirebaseCrashlyticsRepository
import corp.emojam.pancake.domain.firebase.crashlytics.use_cases.FirebaseCrashlyticsInitialiseUseCase
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class FirebaseCrashlyticsInitialiseUseCaseImpl(
    private val firebaseCrashlyticsRepository: FirebaseCrashlyticsRepository
): FirebaseCrashlyticsInitialiseUseCase {

    override fun initialise(): Completable {
        return firebaseCrashlyticsRepository.initialise().subscribeOn(Schedulers.io())
    }
}
