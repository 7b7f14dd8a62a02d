/*
 * Local store for search results, where emojam pages are keyed by both the query text and the page
 * number for observing and writing.
 */
package corp.emojam.pancake.data.data_sources.local

import corp.emojam.pancake.domain.models.EmojamDomainModel
import io.reactivex.Completable
import io.reactivex.Flowable

interface SearchLocalDataSource {
    fun observeByPage(query: String, page: Int): Flowable<List<EmojamDomainModel>>
    fun updatePage(page: Int, query: String, emojams: List<EmojamDomainModel>): Completable
}
