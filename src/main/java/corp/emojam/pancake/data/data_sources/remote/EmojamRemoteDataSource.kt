/*
 * Remote source that fetches paged emojams by moment, artist name or channel id; each call takes a
 * page and a limit and returns a response-wrapped list.
 */
package corp.emojam.pancake.data.data_sources.remote

import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.domain.models.ResponseDomainModel
import io.reactivex.Single
import java.net.URI

interface EmojamRemoteDataSource {
    /**
     * The moment query also carries extra parameters as a URI.
     */
    fun getEmojamsByMoment(momentId: String, params: URI, page: Int, limit: Int): Single<ResponseDomainModel<List<EmojamDomainModel>>>
    fun getEmojamsByArtistName(artistName: String, page: Int, limit: Int): Single<ResponseDomainModel<List<EmojamDomainModel>>>
    fun getEmojamsByChannelId(channelId: String, page: Int, limit: Int): Single<ResponseDomainModel<List<EmojamDomainModel>>>
}
