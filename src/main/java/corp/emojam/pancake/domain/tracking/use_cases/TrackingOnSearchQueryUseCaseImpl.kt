/*
 * Forwards a search query to TrackingRepository unchanged, subscribing on the io scheduler so the
 * tracking call leaves the caller's thread.
 */
package corp.emojam.pancake.domain.tracking.use_cases

import corp.emojam.pancake.domain.tracking.repositories.TrackingRepository
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class TrackingOnSearchQueryUseCaseImpl(
    private val trackingRepository: TrackingRepository
) : TrackingOnSearchQueryUseCase {
    override fun onSearchQuery(query: String): Completable = trackingRepository
        .onSearchQuery(query = query)
        .subscribeOn(Schedulers.io())
}
