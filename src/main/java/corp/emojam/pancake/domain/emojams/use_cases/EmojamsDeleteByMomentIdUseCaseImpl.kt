/*
 * Implements moment-based emojam deletion by passing the id to EmojamsRepository with the
 * BY_MOMENT_ID query type.
 */
package corp.emojam.pancake.domain.emojams.use_cases

import corp.emojam.pancake.domain.repositories.EmojamsRepository
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class EmojamsDeleteByMomentIdUseCaseImpl(
        private val emojamsRepository: EmojamsRepository
): EmojamsDeleteByMomentIdUseCase {
    /**
     * subscribeOn makes the subscription to the repository Completable happen on the io scheduler
     * instead of the caller's thread.
     */
    override fun deleteByMomentId(id: String): Completable =
            emojamsRepository.deleteByQueryTypeAndQueryId(EmojamsRepository.QueryType.BY_MOMENT_ID, id)
                    .subscribeOn(Schedulers.io())
}
