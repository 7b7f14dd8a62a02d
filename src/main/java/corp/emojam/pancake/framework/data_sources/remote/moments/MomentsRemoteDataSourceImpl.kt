/*
 * Fetches a page of moments, converts each one to a domain model and adds two fixed entries before
 * wrapping the list in a response. Nothing runs until the returned Single is subscribed, and
 * errors from the API call pass through unmapped.
 */
package corp.emojam.pancake.framework.data_sources.remote.moments

import corp.emojam.pancake.core.extensions.prepend
import corp.emojam.pancake.data.data_sources.remote.MomentsRemoteDataSource
import corp.emojam.pancake.domain.models.MomentDomainModel
import corp.emojam.pancake.domain.models.PaginationDomainModel
import corp.emojam.pancake.domain.models.ResponseDomainModel
import corp.emojam.pancake.framework.data_sources.remote.moments.converters.MomentApiModelToDomainModel
import io.reactivex.Single

class MomentsRemoteDataSourceImpl(
        private val momentsApi: MomentsApi
) : MomentsRemoteDataSource {

    private val toDomainConverter = MomentApiModelToDomainModel()

    override fun fetchByPage(page: Int, limit: Int): Single<ResponseDomainModel<List<MomentDomainModel>>> {
        return momentsApi
                .getMomentsByPage(page, limit)
                .map {
                    // Pagination is always the default value, whatever page was requested. MINE is
                    // prepended before ALL on a mutable copy, which is then returned as a
                    // read-only List.
                    ResponseDomainModel(
                            pagination = PaginationDomainModel.DEFAULT_VALUE,
                            data = toDomainConverter
                                    .convert(it)
                                    .toMutableList()
                                    .prepend(MomentDomainModel.MINE)
                                    .prepend(MomentDomainModel.ALL)
                                    .toList()
                    )
                }
    }

}
