/*
 * Turns the three emojam queries of EmojamRemoteDataSource into EmojamsApi calls. Each query
 * passes its arguments to the API unchanged and maps the emitted response through one shared
 * converter. That converter wraps the per-item emojam converter, so every query returns domain
 * models in the same way.
 */
package corp.emojam.pancake.framework.data_sources.remote.emojams

import corp.emojam.pancake.data.data_sources.remote.EmojamRemoteDataSource
import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.domain.models.ResponseDomainModel
import corp.emojam.pancake.framework.data_sources.remote.converters.ResponseApiModelToDomainModelConverter
import corp.emojam.pancake.framework.data_sources.remote.emojams.converters.EmojamApiModelToDomainModelConverter
import corp.emojam.pancake.framework.data_sources.remote.models.EmojamApiModel
import io.reactivex.Single
import java.net.URI

class EmojamRemoteDataSourceImpl(
    private val emojamsApi: EmojamsApi
) : EmojamRemoteDataSource {

    /**
     * Created once and reused by all three queries, so the three queries convert their results
     * with the same item rules.
     */
    private val toDomainConverter = ResponseApiModelToDomainModelConverter(EmojamApiModelToDomainModelConverter())

    override fun getEmojamsByArtistName(artistName: String, page: Int, limit: Int): Single<ResponseDomainModel<List<EmojamDomainModel>>> {
        return emojamsApi.getEmojamsByArtistName(artistName, page, limit).map(toDomainConverter)
    }

    override fun getEmojamsByMoment(
        momentId: String,
        params: URI,
        page: Int,
        limit: Int
    ): Single<ResponseDomainModel<List<EmojamDomainModel>>> {
        // params is passed through untouched; how it shapes the request is left to the EmojamsApi
        // implementation.
        return emojamsApi.getEmojamsByMoment(momentId, params, page, limit).map(toDomainConverter)
    }

    override fun getEmojamsByChannelId(channelId: String, page: Int, limit: Int): Single<ResponseDomainModel<List<EmojamDomainModel>>> {
        return emojamsApi.getEmojamsByChannelId(channelId, page, limit).map(toDomainConverter)
    }
}
