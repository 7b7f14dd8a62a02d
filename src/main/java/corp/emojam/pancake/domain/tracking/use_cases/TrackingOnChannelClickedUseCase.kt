/*
 * Declares the use case that tracks a channel click by name.
 */
package corp.emojam.pancake.domain.tracking.use_cases

import io.reactivex.Completable

interface TrackingOnChannelClickedUseCase {
    fun onChannelClicked(channelName: String): Completable
}
