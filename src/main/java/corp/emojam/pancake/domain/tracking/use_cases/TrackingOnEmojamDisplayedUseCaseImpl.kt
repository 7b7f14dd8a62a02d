/*
 * Passes an emojam display event unchanged to TrackingRepository and subscribes on the io
 * scheduler.
 */
package corp.emojam.pancake.domain.tracking.use_cases

import corp.emojam.pancake.domain.tracking.models.TrackingOriginDomainModel
import corp.emojam.pancake.domain.tracking.repositories.TrackingRepository
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class TrackingOnEmojamDisplayedUseCaseImpl(
    private val trackingRepository: TrackingRepository
) : TrackingOnEmojamDisplayedUseCase {
    /**
     * The repository method runs on the caller's thread as soon as this method is called. Only the
     * work done at subscription moves to io.
     */
    override fun onEmojamDisplayed(
        emojamName: String,
        sourceName: String,
        origin: TrackingOriginDomainModel
    ): Completable = trackingRepository.onEmojamDisplayed(
        emojamName = emojamName,
        sourceName = sourceName,
        origin = origin
    ).subscribeOn(Schedulers.io())
}
