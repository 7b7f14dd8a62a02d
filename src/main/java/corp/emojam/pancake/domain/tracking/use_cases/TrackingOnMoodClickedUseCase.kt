/*
 * Declares the use case that tracks a click on a mood, identified by moment id, with its origin.
 */
package corp.emojam.pancake.domain.tracking.use_cases

import corp.emojam.pancake.domain.tracking.models.TrackingOriginDomainModel
import io.reactivex.Completable

interface TrackingOnMoodClickedUseCase {
    fun onMoodClicked(
        momentId: String,
        origin: TrackingOriginDomainModel
    ): Completable
}
