/*
 * Declares a contract that reports a click on a source, by id, as a Completable.
 */
package corp.emojam.pancake.domain.tracking.use_cases

import io.reactivex.Completable

interface TrackingOnSourceClickedUseCase {

    fun onSourceClicked(sourceId: String): Completable
}
