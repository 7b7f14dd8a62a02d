/*
 * Serves moments from local storage and fetches pages of moments remotely, writing each fetched
 * page into local storage under the same page number before the response is returned. Single
 * moments and observed pages are read only from the local source, which fetchByPage fills. Every
 * call subscribes on the io scheduler.
 */
package corp.emojam.pancake.data.repositories

import corp.emojam.pancake.data.data_sources.local.MomentsLocalDataSource
import corp.emojam.pancake.data.data_sources.remote.MomentsRemoteDataSource
import corp.emojam.pancake.domain.models.MomentDomainModel
import corp.emojam.pancake.domain.models.ResponseDomainModel
import corp.emojam.pancake.domain.repositories.MomentsRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class MomentsRepositoryImpl(
    private val localDataSource: MomentsLocalDataSource,
    private val remoteDataSource: MomentsRemoteDataSource
) : MomentsRepository {

    override fun fetchByMomentId(id: String): Single<MomentDomainModel> {
        return localDataSource.fetchByMomentId(id)
            .subscribeOn(Schedulers.io())
    }

    /**
     * The response is emitted only after the local write completes. A failed write turns into an
     * error, and a failed remote call skips the write.
     */
    override fun fetchByPage(page: Int, limit: Int): Single<ResponseDomainModel<List<MomentDomainModel>>> {
        return remoteDataSource.fetchByPage(page, limit)
            .flatMap { remoteData ->
                updatePage(page, remoteData.data)
                    .toSingleDefault(remoteData)
            }
            .subscribeOn(Schedulers.io())
    }

    override fun observeByPage(page: Int): Flowable<List<MomentDomainModel>> {
        return localDataSource.observeByPage(page)
            .subscribeOn(Schedulers.io())
    }

    private fun updatePage(page: Int, moments: List<MomentDomainModel>): Completable {
        return localDataSource.updatePage(page, moments)
            .subscribeOn(Schedulers.io())
    }
}
