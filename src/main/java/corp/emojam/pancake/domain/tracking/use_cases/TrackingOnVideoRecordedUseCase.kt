/*
 * Declares a contract that reports a recorded video, with its emojam and source names, duration
 * and camera orientation, as a Completable.
 */
package corp.emojam.pancake.domain.tracking.use_cases

import corp.emojam.pancake.domain.extensions.Container
import corp.emojam.pancake.domain.tracking.models.TrackingCameraOrientationDomainModel
import io.reactivex.Completable

interface TrackingOnVideoRecordedUseCase {

    fun onVideoRecorded(
        emojamName: String,
        sourceName: String,
        duration: Container,
        orientation: TrackingCameraOrientationDomainModel
    ): Completable
}
