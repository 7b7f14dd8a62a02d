/*
 * Remote source that fetches one page of moments, sized by limit, wrapped in a response model.
 */
package corp.emojam.pancake.data.data_sources.remote

import corp.emojam.pancake.domain.models.MomentDomainModel
import corp.emojam.pancake.domain.models.ResponseDomainModel
import io.reactivex.Single

interface MomentsRemoteDataSource {
    fun fetchByPage(page: Int, limit: Int): Single<ResponseDomainModel<List<MomentDomainModel>>>
}
