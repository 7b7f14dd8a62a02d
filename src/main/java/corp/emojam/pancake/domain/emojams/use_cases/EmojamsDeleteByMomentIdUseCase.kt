/*
 * Declares deletion of the emojams tied to one moment id, completing without a value.
 */
package corp.emojam.pancake.domain.emojams.use_cases

import io.reactivex.Completable

interface EmojamsDeleteByMomentIdUseCase {
    fun deleteByMomentId(id: String): Completable
}
