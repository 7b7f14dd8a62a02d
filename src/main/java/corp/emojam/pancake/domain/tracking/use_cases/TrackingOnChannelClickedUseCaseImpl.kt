/*
 * Forwards a channel click to TrackingRepository and moves the subscription onto the RxJava io
 * scheduler, so the tracking work runs off the caller's thread.
 */
package corp.emojam.pancake.domain.tracking.use_cases

import corp.emojam.pancake.domain.tracking.repositories.TrackingRepository
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class TrackingOnChannelClickedUseCaseImpl(
    private val trackingRepository: TrackingRepository
) : TrackingOnChannelClickedUseCase {
    override fun onChannelClicked(channelName: String): Completable = trackingRepository
        .onChannelClicked(channelName = channelName)
        .subscribeOn(Schedulers.io())
}
