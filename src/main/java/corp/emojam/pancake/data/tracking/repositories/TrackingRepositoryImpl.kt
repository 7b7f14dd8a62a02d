/*
 * Forwards every tracking event unchanged to the remote data source and moves the subscription of
 * each returned Completable onto the io scheduler. Nothing is buffered, retried or combined here.
 * Each method maps one to one onto the matching remote method, with the same arguments in the same
 * order. Callers must subscribe to the returned Completable for its subscription-time work to run.
 */
package corp.emojam.pancake.data.tracking.repositories

import corp.emojam.pancake.data.tracking.data_sources.TrackingRemoteDataSource
import corp.emojam.pancake.domain.extensions.Container
import corp.emojam.pancake.domain.tracking.models.TrackingCameraOrientationDomainModel
import corp.emojam.pancake.domain.tracking.models.TrackingOriginDomainModel
import corp.emojam.pancake.domain.tracking.repositories.TrackingRepository
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class TrackingRepositoryImpl(
    private val remoteDataSource: TrackingRemoteDataSource
) : TrackingRepository {

    /**
     * The remote method itself is invoked on the caller's thread as soon as this method is called.
     * Only subscription, and any work the Completable does when subscribed, moves to io.
     */
    override fun onAppOpen(): Completable {
        return remoteDataSource.onAppOpen()
            .subscribeOn(Schedulers.io())
    }

    override fun onChannelClicked(channelName: String): Completable {
        return remoteDataSource.onChannelClicked(channelName)
            .subscribeOn(Schedulers.io())
    }

    /**
     * The origin is passed through as given, with no default.
     */
    override fun onEmojamDisplayed(
        emojamName: String,
        sourceName: String,
        origin: TrackingOriginDomainModel
    ): Completable {
        return remoteDataSource.onEmojamDisplayed(emojamName, sourceName, origin)
            .subscribeOn(Schedulers.io())
    }

    override fun onEmojamPlay(
        emojamName: String,
        sourceName: String,
        origin: TrackingOriginDomainModel
    ): Completable {
        return remoteDataSource.onEmojamPlay(emojamName, sourceName, origin)
            .subscribeOn(Schedulers.io())
    }

    override fun onKeyboardFirstOpen(): Completable {
        return remoteDataSource.onKeyboardFirstOpen()
            .subscribeOn(Schedulers.io())
    }

    override fun onMoodClicked(momentId: String, origin: TrackingOriginDomainModel): Completable {
        return remoteDataSource.onMoodClicked(momentId, origin)
            .subscribeOn(Schedulers.io())
    }

    /**
     * The caller decides whether a search counts as empty; this method only forwards the query.
     */
    override fun onSearchEmpty(query: String): Completable {
        return remoteDataSource.onSearchEmpty(query)
            .subscribeOn(Schedulers.io())
    }

    override fun onSearchQuery(query: String): Completable {
        return remoteDataSource.onSearchQuery(query)
            .subscribeOn(Schedulers.io())
    }

    override fun onSettingsClicked(): Completable {
        return remoteDataSource.onSettingsClicked()
            .subscribeOn(Schedulers.io())
    }

    override fun onSharingTriggered(
        emojamName: String,
        sourceName: String,
        origin: TrackingOriginDomainModel
    ): Completable {
        return remoteDataSource.onSharingTriggered(emojamName, sourceName, origin)
            .subscribeOn(Schedulers.io())
    }

    override fun onSourceClicked(sourceId: String): Completable {
        return remoteDataSource.onSourceClicked(sourceId)
            .subscribeOn(Schedulers.io())
    }

    /**
     * The duration and orientation reach the remote source as the same objects, with no conversion
     * here.
     */
    override fun onVideoRecorded(
        emojamName: String,
        sourceName: String,
        duration: Container,
        orientation: TrackingCameraOrientationDomainModel
    ): Completable {
        return remoteDataSource.onVideoRecorded(emojamName, sourceName, duration, orientation)
            .subscribeOn(Schedulers.io())
    }
}
