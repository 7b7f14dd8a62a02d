/*
 * Declares the remote call that fetches one page of channels as a Single of the wrapped API
 * response, next to a relative channels path constant.
 */
package corp.emojam.pancake.framework.data_sources.remote.channels

import corp.emojam.pancake.core.network.api_models.ResponseApiModel
import corp.emojam.pancake.framework.data_sources.remote.models.ChannelApiModel

import io.reactivex.Single

interface ChannelsApi {

    companion object {
        const val CHANNELS_PATH = "api/v1/channels"
    }

    fun getChannelsByPage(
        page: Int,
        limit: Int
    ): Single<ResponseApiModel<List<ChannelApiModel>>>
}
