/*
 * Declares emojam access: lookup by id, paged one-shot fetches by moment, artist name or channel,
 * and streaming or deleting a page keyed by a QueryType and an id.
 */
package corp.emojam.pancake.domain.repositories

import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.domain.models.ResponseDomainModel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import java.net.URI

interface EmojamsRepository {
    /**
     * Returns a Maybe, so a lookup can complete with no value instead of emitting one.
     */
    fun fetchByEmojamId(emojamId: String): Maybe<EmojamDomainModel>
    fun fetchByMomentId(
        momentId: String,
        params: URI,
        page: Int,
        limit: Int
    ): Single<ResponseDomainModel<List<EmojamDomainModel>>>

    fun fetchByArtistName(
        artistName: String,
        page: Int,
        limit: Int
    ): Single<ResponseDomainModel<List<EmojamDomainModel>>>

    fun fetchByChannelId(
        channelId: String,
        page: Int,
        limit: Int
    ): Single<ResponseDomainModel<List<EmojamDomainModel>>>

    /**
     * The QueryType and id pair selects which listing is streamed; deleteByQueryTypeAndQueryId
     * takes the same pair.
     */
    fun observeByPage(
        queryType: QueryType,
        id: String,
        page: Int
    ): Flowable<List<EmojamDomainModel>>

    fun deleteByQueryTypeAndQueryId(
        queryType: QueryType,
        id: String
    ): Completable

    enum class QueryType {
        BY_MOMENT_ID,
        BY_ARTIST_ID,
        BY_CHANNEL_ID;
    }
}
