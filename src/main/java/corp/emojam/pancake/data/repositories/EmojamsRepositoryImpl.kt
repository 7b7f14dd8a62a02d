/*
 * Handles emojams grouped by moment, artist name or channel. Each fetch method loads a page from
 * the remote source, stores it locally under its key, page type and page number, and then returns
 * the remote response. Reads come only from the local source, either one emojam by id or a stream
 * of a stored page. QueryType decides which local query an observe or delete call uses.
 */
package corp.emojam.pancake.data.repositories

import corp.emojam.pancake.data.data_sources.local.EmojamLocalDataSource
import corp.emojam.pancake.data.data_sources.remote.EmojamRemoteDataSource
import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.domain.models.ResponseDomainModel
import corp.emojam.pancake.domain.repositories.EmojamsRepository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.net.URI

class EmojamsRepositoryImpl(
    private val localDataSource: EmojamLocalDataSource,
    private val remoteDataSource: EmojamRemoteDataSource
) : EmojamsRepository {

    /**
     * For BY_MOMENT_ID, removes the locally stored emojams of that moment id on the IO scheduler.
     */
    override fun deleteByQueryTypeAndQueryId(queryType: EmojamsRepository.QueryType, id: String): Completable = when (queryType) {
        EmojamsRepository.QueryType.BY_MOMENT_ID -> localDataSource
            .deleteByMomentId(id)
        EmojamsRepository.QueryType.BY_ARTIST_ID, EmojamsRepository.QueryType.BY_CHANNEL_ID -> TODO()
    }.subscribeOn(Schedulers.io())

    /**
     * The artist name serves as the local page key with PageType.ARTIST. This matches
     * observeByPage's BY_ARTIST_ID branch, which passes its id to observeByPageByArtistName.
     */
    override fun fetchByArtistName(artistName: String, page: Int, limit: Int): Single<ResponseDomainModel<List<EmojamDomainModel>>> = remoteDataSource
        .getEmojamsByArtistName(artistName, page, limit)
        .flatMap { pageResponse -> localDataSource
            .updatePage(pageResponse.data, artistName, EmojamLocalDataSource.PageType.ARTIST, page)
            .toSingleDefault(pageResponse)
        }
        .subscribeOn(Schedulers.io())

    /**
     * Stores the page under the channel id with PageType.CHANNEL, which is the key that
     * BY_CHANNEL_ID in observeByPage reads back.
     */
    override fun fetchByChannelId(channelId: String, page: Int, limit: Int): Single<ResponseDomainModel<List<EmojamDomainModel>>> = remoteDataSource
        .getEmojamsByChannelId(channelId, page, limit)
        .flatMap { pageResponse -> localDataSource
            .updatePage(pageResponse.data, channelId, EmojamLocalDataSource.PageType.CHANNEL, page)
            .toSingleDefault(pageResponse)
        }
        .subscribeOn(Schedulers.io())

    /**
     * Looks only in local storage. Being a Maybe, it can complete without a value when nothing is
     * stored for the id.
     */
    override fun fetchByEmojamId(emojamId: String): Maybe<EmojamDomainModel> = localDataSource
        .fetchByEmojamId(emojamId)
        .subscribeOn(Schedulers.io())

    /**
     * params goes only to the remote query, while the stored page is keyed by momentId,
     * PageType.MOMENT and page. So fetches with different params for the same moment and page
     * number write under the same key.
     */
    override fun fetchByMomentId(momentId: String, params: URI, page: Int, limit: Int): Single<ResponseDomainModel<List<EmojamDomainModel>>> = remoteDataSource
        .getEmojamsByMoment(momentId, params, page, limit)
        .flatMap { pageResponse -> localDataSource
            .updatePage(pageResponse.data, momentId, EmojamLocalDataSource.PageType.MOMENT, page)
            .toSingleDefault(pageResponse)
        }
        .subscribeOn(Schedulers.io())

    /**
     * No subscribeOn is set here, unlike the fetch methods, so the thread depends on the local
     * source or the subscriber. Example: observeByPage(BY_ARTIST_ID, name, 1) reads the page that
     * fetchByArtistName(name, 1, limit) stores.
     */
    override fun observeByPage(queryType: EmojamsRepository.QueryType, id: String, page: Int): Flowable<List<EmojamDomainModel>> = when (queryType) {
        EmojamsRepository.QueryType.BY_MOMENT_ID -> localDataSource.observeByPageByMomentId(id, page)
        EmojamsRepository.QueryType.BY_ARTIST_ID -> localDataSource.observeByPageByArtistName(id, page)
        EmojamsRepository.QueryType.BY_CHANNEL_ID -> localDataSource.observeByPageByChannelId(id, page)
    }

}
