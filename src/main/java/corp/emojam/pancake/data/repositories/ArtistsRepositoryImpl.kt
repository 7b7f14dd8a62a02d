/*
 * Loads pages of artists from the remote source and writes each page into the local source, which
 * also serves pages as a stream. fetchByPage is the write path and observeByPage is the read path.
 * The two share only the page number, so observers of a page can pick up what a fetch of the same
 * page stores.
 */
package corp.emojam.pancake.data.repositories

import corp.emojam.pancake.data.data_sources.local.ArtistsLocalDataSource
import corp.emojam.pancake.data.data_sources.remote.ArtistsRemoteDataSource
import corp.emojam.pancake.domain.models.ArtistDomainModel
import corp.emojam.pancake.domain.models.ResponseDomainModel
import corp.emojam.pancake.domain.repositories.ArtistsRepository

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ArtistsRepositoryImpl(
    private val localDataSource: ArtistsLocalDataSource,
    private val remoteDataSource: ArtistsRemoteDataSource
) : ArtistsRepository {

    /**
     * The response is emitted only after updatePage completes. If the local write fails, the
     * Single errors even though the network call succeeded. Example: fetchByPage(2, 20) stores
     * pageResponse.data under page 2 and then emits the whole response, metadata included.
     */
    override fun fetchByPage(page: Int, limit: Int): Single<ResponseDomainModel<List<ArtistDomainModel>>> = remoteDataSource
        .getArtistsByPage(page, limit)
        .flatMap { pageResponse -> localDataSource
            .updatePage(page, pageResponse.data)
            .toSingleDefault(pageResponse)
        }
        .subscribeOn(Schedulers.io())

    /**
     * Reads only from local storage and never touches the network, so it emits only what earlier
     * fetches stored.
     */
    override fun observeByPage(page: Int): Flowable<List<ArtistDomainModel>> = localDataSource
        .observeByPage(page)
        .subscribeOn(Schedulers.io())

}
