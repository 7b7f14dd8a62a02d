/*
 * Declares the remote calls that fetch emojams by artist name, moment or channel. Each call is
 * paged by page and limit and emits one ResponseApiModel that wraps a list of EmojamApiModel.
 */
package corp.emojam.pancake.framework.data_sources.remote.emojams

import corp.emojam.pancake.core.network.api_models.ResponseApiModel
import corp.emojam.pancake.framework.data_sources.remote.models.EmojamApiModel
import io.reactivex.Single
import java.net.URI

interface EmojamsApi {

    /**
     * The three path constants hold the same value, so an implementation sends all three queries
     * to one endpoint and tells them apart only by the arguments it adds.
     */
    companion object {
        const val EMOJAMS_BY_ARTIST_PATH = "/api/v1/emojams"
        const val EMOJAMS_BY_CHANNEL_PATH = "/api/v1/emojams"
        const val EMOJAMS_BY_MOMENT_PATH = "/api/v1/emojams"
    }

    fun getEmojamsByArtistName(
        artistName: String,
        page: Int,
        limit: Int
    ): Single<ResponseApiModel<List<EmojamApiModel>>>

    fun getEmojamsByMoment(
        momentId: String,
        params: URI,
        page: Int,
        limit: Int
    ): Single<ResponseApiModel<List<EmojamApiModel>>>

    fun getEmojamsByChannelId(
            channelId: String,
            page: Int,
            limit: Int
    ): Single<ResponseApiModel<List<EmojamApiModel>>>
}
