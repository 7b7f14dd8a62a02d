/*
 * Contract for fetching one page of artists; ARTISTS_PATH matches the path the Retrofit service
 * requests.
 */
package corp.emojam.pancake.framework.data_sources.remote.artists

import corp.emojam.pancake.core.network.api_models.ResponseApiModel
import corp.emojam.pancake.framework.data_sources.remote.models.SourceApiModel

import io.reactivex.Single

interface ArtistsApi {

    companion object {
        const val ARTISTS_PATH = "/api/sources"
    }

    /**
     * The Retrofit-backed implementation sends page * limit as the offset.
     */
    fun getArtistsByPage(
        page: Int,
        limit: Int
    ): Single<ResponseApiModel<List<SourceApiModel>>>

}
