/*
 * Declares the HTTP endpoints as a Retrofit interface, from which Retrofit builds a client at
 * runtime; each call returns an RxJava Single that emits one parsed body or an error. Paged
 * endpoints take raw offset and limit query values, and callers convert page numbers to offsets
 * themselves. Every response except the moments list is wrapped in ResponseApiModel.
 */
package corp.emojam.pancake.framework.data_sources.remote

import corp.emojam.pancake.core.network.api_models.ResponseApiModel
import corp.emojam.pancake.framework.data_sources.remote.models.ChannelApiModel
import corp.emojam.pancake.framework.data_sources.remote.models.EmojamApiModel
import corp.emojam.pancake.framework.data_sources.remote.models.MomentApiModel
import corp.emojam.pancake.framework.data_sources.remote.models.SourceApiModel

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface EmojamApiRetrofitService {

    @GET("/api/v1/moods")
    fun getMoments(): Single<List<MomentApiModel>>

    /**
     * Callers that leave out type send "all".
     */
    @GET("/api/v1/emojams")
    fun getEmojamsByChannelId(
        @Query("channelId") channelId: String,
        @Query("type") type: String = "all",
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ) : Single<ResponseApiModel<List<EmojamApiModel>>>

    /**
     * The artist name is sent as the "sources" query parameter.
     */
    @GET("/api/v1/emojams")
    fun getEmojamsByArtistName(
        @Query("sources") artistName: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ) : Single<ResponseApiModel<List<EmojamApiModel>>>

    @GET
    fun getEmojamsByMoment(
        @Url url: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ) : Single<ResponseApiModel<List<EmojamApiModel>>>

    /**
     * Callers that leave out allowRestricted send restricted=true.
     */
    @GET("/api/v1/search")
    fun searchByTerm(
        @Query("q") query: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("restricted") allowRestricted: Boolean = true
    ) : Single<ResponseApiModel<List<EmojamApiModel>>>

    /**
     * Uses the same path as ArtistsApi.ARTISTS_PATH.
     */
    @GET("/api/sources")
    fun getArtistsByPage(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ) : Single<ResponseApiModel<List<SourceApiModel>>>

    /**
     * With no leading slash, Retrofit resolves this path against the base URL's own path rather
     * than the host root.
     */
    @GET("api/v1/channels")
    fun getChannelsByPage(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Single<ResponseApiModel<List<ChannelApiModel>>>

    /**
     * The code is sent in a form-encoded request body, not in the query string.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/link/youtube")
    fun syncGoogleAuthCode(
        @Field("code") serverAccessCode: String
    ): Single<ResponseApiModel<Any?>>
}
