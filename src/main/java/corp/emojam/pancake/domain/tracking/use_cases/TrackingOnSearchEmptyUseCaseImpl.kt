/*
 * Forwards an empty-result search query to TrackingRepository, subscribing on the io scheduler.
 * The caller decides when a search counts as empty.
 */
package corp.emojam.pancake.domain.tracking.use_cases

import corp.emojam.pancake.domain.tracking.repositories.TrackingRepository
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class TrackingOnSearchEmptyUseCaseImpl(
    private val trackingRepository: TrackingRepository
) : TrackingOnSearchEmptyUseCase {
    override fun onSearchEmpty(query: String): Completable = trackingRepository
        .onSearchEmpty(query = query)
        .subscribeOn(Schedulers.io())
}
