/*
 * Adapts the Retrofit service to six narrower API interfaces, so one object can be injected
 * wherever any of them is needed. Paged calls turn a page number into an offset as page * limit,
 * so page 0 starts at offset 0. Other arguments pass to the service unchanged. The service is
 * created from the given Retrofit instance on first use.
 */
package corp.emojam.pancake.framework.data_sources.remote

import corp.emojam.pancake.core.network.api_models.ResponseApiModel
import corp.emojam.pancake.framework.auth.data_sources.remote.api.AuthApi
import corp.emojam.pancake.framework.data_sources.remote.artists.ArtistsApi
import corp.emojam.pancake.framework.data_sources.remote.channels.ChannelsApi
import corp.emojam.pancake.framework.data_sources.remote.emojams.EmojamsApi
import corp.emojam.pancake.framework.data_sources.remote.models.ChannelApiModel
import corp.emojam.pancake.framework.data_sources.remote.models.EmojamApiModel
import corp.emojam.pancake.framework.data_sources.remote.models.MomentApiModel
import corp.emojam.pancake.framework.data_sources.remote.models.SourceApiModel
import corp.emojam.pancake.framework.data_sources.remote.moments.MomentsApi
import corp.emojam.pancake.framework.data_sources.remote.search.SearchApi

import io.reactivex.Single

import java.net.URI

import retrofit2.Retrofit

class EmojamsApiIRetrofitImpl
constructor(retrofit: Retrofit)
    : MomentsApi
        , EmojamsApi
        , ArtistsApi
        , SearchApi
        , ChannelsApi
        , AuthApi {

    // lazy defers retrofit.create until the first request; by default Kotlin's lazy is
    // synchronized, so concurrent first calls share one instance.
    private val service: EmojamApiRetrofitService by lazy {
        retrofit.create(EmojamApiRetrofitService::class.java)
    }

    // For example, page 2 with limit 20 gives offset 40, which asks for items 40 to 59.
    override fun getArtistsByPage(page: Int, limit: Int): Single<ResponseApiModel<List<SourceApiModel>>> {
        return service.getArtistsByPage(page * limit, limit)
    }

    override fun getChannelsByPage(page: Int, limit: Int): Single<ResponseApiModel<List<ChannelApiModel>>> {
        return service.getChannelsByPage(page * limit, limit)
    }

    override fun getEmojamsByArtistName(artistName: String, page: Int, limit: Int): Single<ResponseApiModel<List<EmojamApiModel>>> {
        return service.getEmojamsByArtistName(artistName, page * limit, limit)
    }

    override fun getEmojamsByChannelId(channelId: String, page: Int, limit: Int): Single<ResponseApiModel<List<EmojamApiModel>>> {
        // Named arguments are needed because type, which defaults to "all", sits between channelId
        // and offset.
        return service.getEmojamsByChannelId(channelId, offset = page * limit, limit = limit)
    }

    // The request target is taken from params alone, and paging is added as query parameters.
    override fun getEmojamsByMoment(momentId: String, params: URI, page: Int, limit: Int): Single<ResponseApiModel<List<EmojamApiModel>>> {
        return service.getEmojamsByMoment(params.toString(), page * limit, limit)
    }

    override fun getEmojamsBySearchQuery(query: String, page: Int, limit: Int): Single<ResponseApiModel<List<EmojamApiModel>>> {
        return service.searchByTerm(query, page * limit, limit)
    }

    override fun getMomentsByPage(page: Int, limit: Int): Single<List<MomentApiModel>> {
        return service.getMoments()
    }

    // The auth code is passed through unchanged.
    override fun syncGoogleAuthCode(serverAccessCode: String): Single<ResponseApiModel<Any?>> {
        return service.syncGoogleAuthCode(serverAccessCode)
    }
}
