/*
 * Narrows the shared emojam page query to search results, using the search term as the parent id.
 */
package corp.emojam.pancake.framework.data_sources.local.search.daos

import androidx.room.Dao
import corp.emojam.pancake.framework.data_sources.local.emojams.daos.EmojamsDao
import corp.emojam.pancake.framework.data_sources.local.models.EmojamEmbeddedModel
import io.reactivex.Flowable

@Dao
abstract class SearchDao: EmojamsDao() {
    /**
     * Only the page is chosen by the caller. The parent id and the page type are fixed here.
     */
    fun queryObserveAllBySearchTerm(term: String, page: Int): Flowable<List<EmojamEmbeddedModel>> {
        // 2 is the search page type
        return queryObserveByPage(
                parentId = term,
                pageType = 2,
                page = page
        )
    }
}
