/*
 * Forwards a settings click to TrackingRepository and moves the subscription to the io scheduler,
 * so callers can subscribe from the main thread.
 */
package corp.emojam.pancake.domain.tracking.use_cases

import corp.emojam.pancake.domain.tracking.repositories.TrackingRepository
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class TrackingOnSettingsClickedUseCaseImpl(
    private val trackingRepository: TrackingRepository
) : TrackingOnSettingsClickedUseCase {
    override fun onSettingsClicked(): Completable = trackingRepository
        .onSettingsClicked()
        .subscribeOn(Schedulers.io())
}
