/*
 * Fetches a page of artists through ArtistsApi and converts the wrapped API models to domain
 * models inside the Single. Callers therefore receive only ResponseDomainModel values. The
 * converter is built once per instance and reused for every request.
 */
package corp.emojam.pancake.framework.data_sources.remote.artists

import corp.emojam.pancake.data.data_sources.remote.ArtistsRemoteDataSource
import corp.emojam.pancake.domain.models.ArtistDomainModel
import corp.emojam.pancake.domain.models.ResponseDomainModel
import corp.emojam.pancake.framework.data_sources.remote.artists.converters.SourceApiModelToDomainModelConverter
import corp.emojam.pancake.framework.data_sources.remote.converters.ResponseApiModelToDomainModelConverter
import corp.emojam.pancake.framework.data_sources.remote.models.SourceApiModel

import io.reactivex.Single

class ArtistsRemoteDataSourceImpl
constructor(private val artistsApi: ArtistsApi)
    : ArtistsRemoteDataSource {

    // The inner item converter returns null for sources that lack an id or a name.
    private val toDomainConverter = ResponseApiModelToDomainModelConverter<List<SourceApiModel>, List<ArtistDomainModel>>(SourceApiModelToDomainModelConverter())

    // The conversion runs on the emitted response, and RxJava turns any exception thrown during
    // map into an error of the returned Single.
    override fun getArtistsByPage(page: Int, limit: Int): Single<ResponseDomainModel<List<ArtistDomainModel>>> {
        return artistsApi
            .getArtistsByPage(page, limit)
            .map(toDomainConverter)
    }
}
