/*
 * Declares the use case that tracks an emojam being played, with its source name and its app or
 * keyboard origin.
 */
package corp.emojam.pancake.domain.tracking.use_cases

import corp.emojam.pancake.domain.tracking.models.TrackingOriginDomainModel
import io.reactivex.Completable

interface TrackingOnEmojamPlayUseCase {
    fun onEmojamPlay(
        emojamName: String,
        sourceName: String,
        origin: TrackingOriginDomainModel
    ): Completable
}
