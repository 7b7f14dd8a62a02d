/*
 * Declares a contract that acknowledges a tutorial state, given as an Int.
 */
package corp.emojam.pancake.domain.use_cases

import io.reactivex.Completable

interface AcknowledgeTutorialStateUseCase {

    fun acknowledge(state: Int): Completable
}
