/*
 * Hands the four video-recorded values unchanged to the tracking repository and subscribes to the
 * resulting Completable on the RxJava io scheduler.
 */
package corp.emojam.pancake.domain.tracking.use_cases

import corp.emojam.pancake.domain.extensions.Container
import corp.emojam.pancake.domain.tracking.models.TrackingCameraOrientationDomainModel
import corp.emojam.pancake.domain.tracking.repositories.TrackingRepository
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

internal class TrackingOnVideoRecordedUseCaseImpl constructor(
    private val trackingRepository: TrackingRepository
) : TrackingOnVideoRecordedUseCase {

    /**
     * Named arguments in the call keep the two String parameters from being swapped; the work
     * starts only on subscription, and that subscription runs on io rather than on the caller's
     * thread.
     */
    override fun onVideoRecorded(
        emojamName: String,
        sourceName: String,
        duration: Container,
        orientation: TrackingCameraOrientationDomainModel
    ): Completable =
        trackingRepository
            .onVideoRecorded(
                emojamName = emojamName,
                sourceName = sourceName,
                duration = duration,
                orientation = orientation
            )
            .subscribeOn(Schedulers.io())
}
