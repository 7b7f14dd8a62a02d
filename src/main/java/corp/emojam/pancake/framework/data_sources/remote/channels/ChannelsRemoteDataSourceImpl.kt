/*
 * Fetches a page of channels through ChannelsApi and turns the wrapped API response into the
 * domain response type, using one converter that is built once per instance. The page and limit
 * values are passed through unchanged.
 */
package corp.emojam.pancake.framework.data_sources.remote.channels

import corp.emojam.pancake.data.data_sources.remote.ChannelsRemoteDataSource
import corp.emojam.pancake.domain.models.ChannelDomainModel
import corp.emojam.pancake.domain.models.ResponseDomainModel
import corp.emojam.pancake.framework.data_sources.remote.channels.converters.ChannelApiModelToDomainModelConverter
import corp.emojam.pancake.framework.data_sources.remote.converters.ResponseApiModelToDomainModelConverter
import corp.emojam.pancake.framework.data_sources.remote.models.ChannelApiModel

import io.reactivex.Single

class ChannelsRemoteDataSourceImpl(
    private val channelsApi: ChannelsApi
) : ChannelsRemoteDataSource {

    /**
     * Wraps the per-channel converter inside the response converter, so the list in the payload is
     * converted while pagination is handled separately.
     */
    private val toDomainConverter =
        ResponseApiModelToDomainModelConverter<List<ChannelApiModel>, List<ChannelDomainModel>>(
            ChannelApiModelToDomainModelConverter()
        )

    override fun getChannelsByPage(
        page: Int,
        limit: Int
    ): Single<ResponseDomainModel<List<ChannelDomainModel>>> {
        // Single.map runs the converter only on a successful response, and errors emitted by the
        // API call pass through untouched.
        return channelsApi.getChannelsByPage(
            page = page,
            limit = limit
        ).map(toDomainConverter)
    }
}
