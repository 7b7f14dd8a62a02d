/*
 * Declares the use case that tracks a search that found nothing.
 */
package corp.emojam.pancake.domain.tracking.use_cases

import io.reactivex.Completable

interface TrackingOnSearchEmptyUseCase {
    fun onSearchEmpty(query: String): Completable
}
