/*
 * Declares moment access: one moment by id, a one-shot sized page fetch wrapped in a response
 * model, and a Flowable stream of one page.
 */
package corp.emojam.pancake.domain.repositories

import corp.emojam.pancake.domain.models.MomentDomainModel
import corp.emojam.pancake.domain.models.ResponseDomainModel
import io.reactivex.Flowable
import io.reactivex.Single

interface MomentsRepository {
    fun fetchByMomentId(id: String): Single<MomentDomainModel>
    fun fetchByPage(page: Int, limit: Int): Single<ResponseDomainModel<List<MomentDomainModel>>>
    fun observeByPage(page: Int): Flowable<List<MomentDomainModel>>
}
