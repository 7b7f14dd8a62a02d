/*
 * Runs an emojam search through the API and converts the whole wrapped response to its domain form
 * in one map step. Errors from the API Single pass to the subscriber untouched.
 */
package corp.emojam.pancake.framework.data_sources.remote.search

import corp.emojam.pancake.data.data_sources.remote.SearchRemoteDataSource
import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.domain.models.ResponseDomainModel
import corp.emojam.pancake.framework.data_sources.remote.converters.ResponseApiModelToDomainModelConverter
import corp.emojam.pancake.framework.data_sources.remote.emojams.converters.EmojamApiModelToDomainModelConverter
import corp.emojam.pancake.framework.data_sources.remote.models.EmojamApiModel
import io.reactivex.Single

class SearchRemoteDataSourceImpl(
    private val searchApi: SearchApi
) : SearchRemoteDataSource {

    /**
     * The response converter is given the emojam converter for the list payload. It is built once
     * and reused for every search.
     */
    private val toDomainConverter: ResponseApiModelToDomainModelConverter<List<EmojamApiModel>, List<EmojamDomainModel>> =
        ResponseApiModelToDomainModelConverter(EmojamApiModelToDomainModelConverter())

    override fun searchByTerm(query: String, page: Int, limit: Int): Single<ResponseDomainModel<List<EmojamDomainModel>>> {
        return searchApi
            .getEmojamsBySearchQuery(query, page, limit)
            .map(toDomainConverter)
    }

}
