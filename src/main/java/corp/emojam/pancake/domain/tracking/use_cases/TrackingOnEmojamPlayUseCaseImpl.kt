/*
 * Passes an emojam play event unchanged to TrackingRepository and subscribes on the io scheduler.
 */
package corp.emojam.pancake.domain.tracking.use_cases

import corp.emojam.pancake.domain.tracking.models.TrackingOriginDomainModel
import corp.emojam.pancake.domain.tracking.repositories.TrackingRepository
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class TrackingOnEmojamPlayUseCaseImpl(
    private val trackingRepository: TrackingRepository
) : TrackingOnEmojamPlayUseCase {
    /**
     * Arguments are passed by name, so reordering the repository's parameters cannot silently swap
     * the two String names.
     */
    override fun onEmojamPlay(
        emojamName: String,
        sourceName: String,
        origin: TrackingOriginDomainModel
    ): Completable = trackingRepository.onEmojamPlay(
        emojamName = emojamName,
        sourceName = sourceName,
        origin = origin
    ).subscribeOn(Schedulers.io())
}
