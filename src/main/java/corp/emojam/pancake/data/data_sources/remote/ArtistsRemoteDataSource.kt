/*
 * Remote source that fetches one page of artists, sized by limit, wrapped in a response model.
 */
package corp.emojam.pancake.data.data_sources.remote

import corp.emojam.pancake.domain.models.ArtistDomainModel
import corp.emojam.pancake.domain.models.ResponseDomainModel
import io.reactivex.Single

interface ArtistsRemoteDataSource {
    fun getArtistsByPage(page: Int, limit: Int): Single<ResponseDomainModel<List<ArtistDomainModel>>>
}
