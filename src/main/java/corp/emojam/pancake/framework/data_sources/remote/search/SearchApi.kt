/*
 * Declares a search for emojams by query string, page and limit, returning the wrapped response as
 * one asynchronous result.
 */
package corp.emojam.pancake.framework.data_sources.remote.search

import corp.emojam.pancake.core.network.api_models.ResponseApiModel
import corp.emojam.pancake.framework.data_sources.remote.models.EmojamApiModel
import io.reactivex.Single

interface SearchApi {
    fun getEmojamsBySearchQuery(query: String, page: Int, limit: Int): Single<ResponseApiModel<List<EmojamApiModel>>>
    companion object {
        const val SEARCH_PATH = "/api/v1/search"
    }
}
