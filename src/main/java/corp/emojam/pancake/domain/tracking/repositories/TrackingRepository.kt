/*
 * Declares the analytics events the app reports, each returning a Completable. Emojam events carry
 * the emojam name, the source name and a TrackingOriginDomainModel. Use case classes in this
 * package each wrap a single one of these methods and move its subscription onto the io scheduler.
 */
package corp.emojam.pancake.domain.tracking.repositories

import corp.emojam.pancake.domain.extensions.Container
import corp.emojam.pancake.domain.tracking.models.TrackingCameraOrientationDomainModel
import corp.emojam.pancake.domain.tracking.models.TrackingOriginDomainModel
import io.reactivex.Completable

interface TrackingRepository {
    fun onAppOpen(): Completable
    fun onKeyboardFirstOpen(): Completable

    fun onMoodClicked(
        momentId: String,
        origin: TrackingOriginDomainModel
    ): Completable

    fun onChannelClicked(channelName: String): Completable
    fun onSourceClicked(sourceId: String): Completable

    fun onSearchQuery(query: String): Completable
    fun onSearchEmpty(query: String): Completable

    fun onEmojamDisplayed(
        emojamName: String,
        sourceName: String,
        origin: TrackingOriginDomainModel
    ): Completable

    fun onEmojamPlay(
        emojamName: String,
        sourceName: String,
        origin: TrackingOriginDomainModel
    ): Completable

    fun onSharingTriggered(
        emojamName: String,
        sourceName: String,
        origin: TrackingOriginDomainModel
    ): Completable

    fun onSettingsClicked(): Completable

    /**
     * This is the only event that takes a duration and a camera orientation. The duration is
     * passed as a Container, and the orientation tells whether the front camera, the back camera
     * or an uploaded photo produced the video.
     */
    fun onVideoRecorded(
        emojamName: String,
        sourceName: String,
        duration: Container,
        orientation: TrackingCameraOrientationDomainModel
    ): Completable
}
