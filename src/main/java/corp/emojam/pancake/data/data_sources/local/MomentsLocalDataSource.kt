/*
 * Local store for moments: one moment fetched by id as a Single, plus per-page observation and
 * writes like the other paged stores.
 */
package corp.emojam.pancake.data.data_sources.local

import corp.emojam.pancake.domain.models.MomentDomainModel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface MomentsLocalDataSource {
    fun fetchByMomentId(id: String): Single<MomentDomainModel>
    fun observeByPage(page: Int): Flowable<List<MomentDomainModel>>
    fun updatePage(page: Int, moments: List<MomentDomainModel>): Completable
}
