/*
 * Forwards a source click straight to the tracking repository and subscribes to the repository's
 * Completable on the RxJava io scheduler.
 */
package corp.emojam.pancake.domain.tracking.use_cases

import corp.emojam.pancake.domain.tracking.repositories.TrackingRepository
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

internal class TrackingOnSourceClickedUseCaseImpl constructor(
    private val trackingRepository: TrackingRepository
) : TrackingOnSourceClickedUseCase {

    /**
     * Nothing is sent until the caller subscribes, and subscribeOn moves that subscription work
     * off the caller's thread.
     */
    override fun onSourceClicked(sourceId: String): Completable =
        trackingRepository
            .onSourceClicked(sourceId)
            .subscribeOn(Schedulers.io())
}
