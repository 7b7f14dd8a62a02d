/*
 * Declares the use case that tracks a share. It takes an emojam id rather than names, plus the
 * origin.
 */
package corp.emojam.pancake.domain.tracking.use_cases

import corp.emojam.pancake.domain.tracking.models.TrackingOriginDomainModel
import io.reactivex.Completable

interface TrackingOnSharingTriggeredUseCase {
    fun onSharingTriggered(
        emojamId: String,
        origin: TrackingOriginDomainModel
    ): Completable
}
