/*
 * Loads pages of channels from the remote source and stores each one locally by page number. Local
 * pages are exposed as streams, so a fetch of a page can feed observers of the same page.
 */
package corp.emojam.pancake.data.repositories

import corp.emojam.pancake.data.data_sources.local.ChannelsLocalDataSource
import corp.emojam.pancake.data.data_sources.remote.ChannelsRemoteDataSource
import corp.emojam.pancake.domain.models.ChannelDomainModel
import corp.emojam.pancake.domain.models.ResponseDomainModel
import corp.emojam.pancake.domain.repositories.ChannelsRepository

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ChannelsRepositoryImpl(
    private val localDataSource: ChannelsLocalDataSource,
    private val remoteDataSource: ChannelsRemoteDataSource
) : ChannelsRepository {

    /**
     * The local write must complete before the response is passed on, and an error in that write
     * fails the whole Single. Example: fetchByPage(1, 10) saves pageResponse.data as page 1 and
     * then emits pageResponse.
     */
    override fun fetchByPage(page: Int, limit: Int): Single<ResponseDomainModel<List<ChannelDomainModel>>> = remoteDataSource
        .getChannelsByPage(page, limit)
        .flatMap { pageResponse -> localDataSource
            .updatePage(page, pageResponse.data)
            .toSingleDefault(pageResponse)
        }
        .subscribeOn(Schedulers.io())

    /**
     * Serves the stored page from local data only. Calling fetchByPage with the same number is
     * what fills it.
     */
    override fun observeByPage(page: Int): Flowable<List<ChannelDomainModel>> = localDataSource
        .observeByPage(page)
        .subscribeOn(Schedulers.io())

}
