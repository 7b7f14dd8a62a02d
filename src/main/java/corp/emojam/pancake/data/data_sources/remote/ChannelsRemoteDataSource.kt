/*
 * Remote source that fetches one page of channels of the given size, wrapped in a response model.
 */
package corp.emojam.pancake.data.data_sources.remote

import corp.emojam.pancake.domain.models.ChannelDomainModel
import corp.emojam.pancake.domain.models.ResponseDomainModel
import io.reactivex.Single

interface ChannelsRemoteDataSource {
    fun getChannelsByPage(page: Int, limit: Int): Single<ResponseDomainModel<List<ChannelDomainModel>>>
}
