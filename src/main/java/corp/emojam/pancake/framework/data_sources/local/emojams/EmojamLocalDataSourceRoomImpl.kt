/*
 * Room-backed EmojamLocalDataSource that converts between domain and entity models and subscribes
 * every DAO call on the RxJava io scheduler. The three observe methods share one pipeline, each
 * keyed by a different parent (artist name, channel id or moment id) plus a page number. Writes
 * and deletes are deferred Completables that run only when subscribed.
 */
package corp.emojam.pancake.framework.data_sources.local.emojams

import corp.emojam.pancake.data.data_sources.local.EmojamLocalDataSource
import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.framework.data_sources.local.emojams.converters.EmojamDomainModelToEntityModelConverter
import corp.emojam.pancake.framework.data_sources.local.emojams.converters.EmojamEntityModelToDomainModelConverter
import corp.emojam.pancake.framework.data_sources.local.emojams.daos.EmojamsDao
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers

internal class EmojamLocalDataSourceRoomImpl(
    private val emojamDao: EmojamsDao
) : EmojamLocalDataSource {

    private val toEntityConverter = EmojamDomainModelToEntityModelConverter()
    private val toDomainConverter = EmojamEntityModelToDomainModelConverter()

    /**
     * Passes the moment id together with the fixed page type value 0 to deleteByPageType.
     */
    override fun deleteByMomentId(id: String): Completable = Completable.fromAction {
        emojamDao.deleteByPageType(id, 0)
    }.subscribeOn(Schedulers.io())

    /**
     * Room's Maybe completes without a value when no row matches, so the conversion runs only for
     * a found emojam.
     */
    override fun fetchByEmojamId(emojamId: String): Maybe<EmojamDomainModel> {
        return emojamDao.fetchByEmojamId(emojamId).map {
            toDomainConverter.convert(it)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * distinctUntilChanged suppresses equal lists that arrive again after unrelated table writes,
     * and subscribeOn places the query subscription on io.
     */
    override fun observeByPageByArtistName(artistName: String, page: Int): Flowable<List<EmojamDomainModel>> {
        return emojamDao.queryObserveEmojamsByArtistName(artistName, page)
            .map(toDomainConverter)
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
    }

    override fun observeByPageByChannelId(channelId: String, page: Int): Flowable<List<EmojamDomainModel>> {
        return emojamDao.queryObserveEmojamsByChannelId(channelId, page)
            .map(toDomainConverter)
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
    }

    override fun observeByPageByMomentId(momentId: String, page: Int): Flowable<List<EmojamDomainModel>> {
        return emojamDao.queryObserveEmojamsByMomentId(momentId, page)
            .map(toDomainConverter)
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
    }

    /**
     * Both the conversion and the DAO insert happen inside the callable, so they run on io at
     * subscribe time and any thrown error reaches onError.
     */
    override fun updatePage(
        emojams: List<EmojamDomainModel>,
        parentId: String,
        pageType: EmojamLocalDataSource.PageType,
        page: Int
    ): Completable = Completable.fromCallable {
        emojamDao.insert(toEntityConverter.convert(emojams), parentId, pageType, page)
    }.subscribeOn(Schedulers.io())
}
