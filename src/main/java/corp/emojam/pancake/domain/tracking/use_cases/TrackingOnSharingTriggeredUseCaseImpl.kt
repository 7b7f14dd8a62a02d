/*
 * Tracks a share in two steps. It first looks up the emojam by id, then sends the emojam's name,
 * with the artist's name as the source, to TrackingRepository. All of it is subscribed on the io
 * scheduler.
 */
package corp.emojam.pancake.domain.tracking.use_cases

import corp.emojam.pancake.domain.repositories.EmojamsRepository
import corp.emojam.pancake.domain.tracking.models.TrackingOriginDomainModel
import corp.emojam.pancake.domain.tracking.repositories.TrackingRepository
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class TrackingOnSharingTriggeredUseCaseImpl(
    private val emojamsRepository: EmojamsRepository,
    private val trackingRepository: TrackingRepository
) : TrackingOnSharingTriggeredUseCase {
    /**
     * If the lookup completes empty, flatMapCompletable completes without tracking anything. If
     * the lookup fails, the Completable ends with that error.
     */
    override fun onSharingTriggered(
        emojamId: String,
        origin: TrackingOriginDomainModel
    ): Completable = emojamsRepository.fetchByEmojamId(emojamId)
        .flatMapCompletable { emojam ->
            trackingRepository.onSharingTriggered(
                emojam.name, emojam.artist.name, origin
            )
        }
        .subscribeOn(Schedulers.io())
}
