/*
 * Declares the tracking events the app reports, one Completable per event, so that a caller
 * subscribes to send an event and learns of its success or failure.
 */
package corp.emojam.pancake.data.tracking.data_sources

import corp.emojam.pancake.domain.extensions.Container
import corp.emojam.pancake.domain.tracking.models.TrackingCameraOrientationDomainModel
import corp.emojam.pancake.domain.tracking.models.TrackingOriginDomainModel
import io.reactivex.Completable

interface TrackingRemoteDataSource {

    fun onAppOpen(): Completable

    fun onChannelClicked(channelName: String): Completable

    /**
     * The displayed, play and sharing events share one signature: an emojam name, a source name
     * and the origin of the event.
     */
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

    fun onKeyboardFirstOpen(): Completable

    fun onMoodClicked(momentId: String, origin: TrackingOriginDomainModel): Completable

    fun onSearchEmpty(query: String): Completable

    fun onSearchQuery(query: String): Completable

    fun onSettingsClicked(): Completable

    fun onSharingTriggered(
        emojamName: String,
        sourceName: String,
        origin: TrackingOriginDomainModel
    ): Completable

    fun onSourceClicked(sourceId: String): Completable

    /**
     * Unlike the other emojam events, this one carries no origin. It carries a duration as a
     * Container and the camera orientation instead.
     */
    fun onVideoRecorded(
        emojamName: String,
        sourceName: String,
        duration: Container,
        orientation: TrackingCameraOrientationDomainModel
    ): Completable
}
