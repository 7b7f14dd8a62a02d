/*
 * Declares the use case that tracks a submitted search query.
 */
package corp.emojam.pancake.domain.tracking.use_cases

import io.reactivex.Completable

interface TrackingOnSearchQueryUseCase {
    fun onSearchQuery(query: String): Completable
}
