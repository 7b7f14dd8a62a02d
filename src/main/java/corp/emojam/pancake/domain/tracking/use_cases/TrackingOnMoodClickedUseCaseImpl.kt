/*
 * Forwards a mood click, keyed by moment id and origin, to TrackingRepository and subscribes on
 * the io scheduler.
 */
package corp.emojam.pancake.domain.tracking.use_cases

import corp.emojam.pancake.domain.tracking.models.TrackingOriginDomainModel
import corp.emojam.pancake.domain.tracking.repositories.TrackingRepository
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class TrackingOnMoodClickedUseCaseImpl(
    private val trackingRepository: TrackingRepository
) : TrackingOnMoodClickedUseCase {
    /**
     * Errors from the repository Completable pass through to the subscriber unchanged.
     */
    override fun onMoodClicked(
        momentId: String,
        origin: TrackingOriginDomainModel
    ): Completable = trackingRepository.onMoodClicked(
        momentId = momentId,
        origin = origin
    ).subscribeOn(Schedulers.io())
}
