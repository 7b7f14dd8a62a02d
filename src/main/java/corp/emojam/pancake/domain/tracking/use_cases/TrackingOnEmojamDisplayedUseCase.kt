/*
 * Declares the use case that tracks an emojam being shown, with its source name and whether the
 * app or the keyboard showed it.
 */
package corp.emojam.pancake.domain.tracking.use_cases

import corp.emojam.pancake.domain.tracking.models.TrackingOriginDomainModel
import io.reactivex.Completable

interface TrackingOnEmojamDisplayedUseCase {
    fun onEmojamDisplayed(
        emojamName: String,
        sourceName: String,
        origin: TrackingOriginDomainModel
    ): Completable
}
