/*
 * Remote search that returns one page of emojams for a query term, sized by limit and wrapped in a
 * response model.
 */
package corp.emojam.pancake.data.data_sources.remote

import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.domain.models.ResponseDomainModel
import io.reactivex.Single

interface SearchRemoteDataSource {
    fun searchByTerm(query: String, page: Int, limit: Int): Single<ResponseDomainModel<List<EmojamDomainModel>>>
}
