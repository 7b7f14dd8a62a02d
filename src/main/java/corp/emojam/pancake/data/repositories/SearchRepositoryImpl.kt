/*
 * Runs search queries against the remote source and caches each result page locally, keyed by both
 * query and page number. Observation reads only that local cache, using the same pair, and both
 * calls subscribe on the io scheduler.
 */
package corp.emojam.pancake.data.repositories

import corp.emojam.pancake.data.data_sources.local.SearchLocalDataSource
import corp.emojam.pancake.data.data_sources.remote.SearchRemoteDataSource
import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.domain.models.ResponseDomainModel
import corp.emojam.pancake.domain.repositories.SearchRepository
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class SearchRepositoryImpl(
    private val localDataSource: SearchLocalDataSource,
    private val remoteDataSource: SearchRemoteDataSource
) : SearchRepository {

    override fun fetchSearchByPage(
        query: String,
        page: Int,
        limit: Int
    ): Single<ResponseDomainModel<List<EmojamDomainModel>>> {
        // The remote response is emitted unchanged, but only after the local write completes. An
        // error from either step ends the Single.
        return remoteDataSource.searchByTerm(query, page, limit)
            .flatMap { remoteData ->
                localDataSource.updatePage(page, query, remoteData.data)
                    .toSingleDefault(remoteData)
            }
            .subscribeOn(Schedulers.io())
    }

    override fun observeSearchByPage(
        query: String,
        page: Int
    ): Flowable<List<EmojamDomainModel>> {
        // The local source takes the query before the page here, but the page before the query in
        // updatePage.
        return localDataSource.observeByPage(query, page)
            .subscribeOn(Schedulers.io())
    }
}
