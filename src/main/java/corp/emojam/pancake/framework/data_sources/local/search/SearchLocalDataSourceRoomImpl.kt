/*
 * Search results are cached per query string and page in Room. Entity and domain models are
 * converted at each boundary, and both reads and writes are moved onto the io scheduler.
 */
package corp.emojam.pancake.framework.data_sources.local.search

import corp.emojam.pancake.data.data_sources.local.EmojamLocalDataSource
import corp.emojam.pancake.data.data_sources.local.SearchLocalDataSource
import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.framework.data_sources.local.emojams.converters.EmojamDomainModelToEntityModelConverter
import corp.emojam.pancake.framework.data_sources.local.emojams.converters.EmojamEntityModelToDomainModelConverter
import corp.emojam.pancake.framework.data_sources.local.search.daos.SearchDao
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

class SearchLocalDataSourceRoomImpl(
        private val searchDao: SearchDao
): SearchLocalDataSource {
    private val toEntityConverter = EmojamDomainModelToEntityModelConverter()
    private val toDomainConverter = EmojamEntityModelToDomainModelConverter()

    /**
     * Room re-emits whenever the underlying tables change. distinctUntilChanged drops an emission
     * whose converted list equals the previous one, so subscribers see only real changes.
     */
    override fun observeByPage(query: String, page: Int): Flowable<List<EmojamDomainModel>> {
        return searchDao
                .queryObserveAllBySearchTerm(query, page)
                .map(toDomainConverter)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
    }

    /**
     * Deferred: nothing is written until the Completable is subscribed. Then the converted list is
     * stored under the query string, with the SEARCH page type and the page number.
     */
    override fun updatePage(page: Int, query: String, emojams: List<EmojamDomainModel>): Completable {
        return Completable.fromCallable {
            searchDao.insert(
                    toEntityConverter.convert(emojams),
                    query,
                    EmojamLocalDataSource.PageType.SEARCH,
                    page
            )
        }.subscribeOn(Schedulers.io())
    }
}
