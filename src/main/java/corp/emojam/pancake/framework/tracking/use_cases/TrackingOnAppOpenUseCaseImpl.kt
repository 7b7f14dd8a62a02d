/*
 * Forwards the app-open tracking call to the repository, moving subscription onto the IO scheduler
 * so the repository work does not start on the caller's thread.
 */
package corp.emojam.pancake.framework.tracking.use_cases

import corp.emojam.pancake.domain.tracking.repositories.TrackingRepository
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnAppOpenUseCase
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class TrackingOnAppOpenUseCaseImpl(
    private val trackingRepository: TrackingRepository
): TrackingOnAppOpenUseCase {

    override fun onAppOpen(): Completable {
        return trackingRepository
            .onAppOpen()
            .subscribeOn(Schedulers.io())
    }
}
