/*
 * Adapts ChannelsDao to ChannelsLocalDataSource, converting between domain and entity models with
 * two converters kept for the instance's lifetime. Reads stream converted lists, and writes
 * convert first, then delegate to the DAO's transactional page replace.
 */
package corp.emojam.pancake.framework.data_sources.local.channels

import corp.emojam.pancake.data.data_sources.local.ChannelsLocalDataSource
import corp.emojam.pancake.domain.models.ChannelDomainModel
import corp.emojam.pancake.framework.data_sources.local.channels.converters.ChannelDomainModelToEntityModelConverter
import corp.emojam.pancake.framework.data_sources.local.channels.converters.ChannelEntityModelToDomainModelConverter
import io.reactivex.Completable
import io.reactivex.Flowable

internal class ChannelsLocalDataSourceRoomImpl(
    private val channelsDao: ChannelsDao
) : ChannelsLocalDataSource {

    private val toEntityConverter = ChannelDomainModelToEntityModelConverter()
    private val toDomainConverter = ChannelEntityModelToDomainModelConverter()

    /**
     * Room emits again on any write to the joined tables, so distinctUntilChanged drops lists that
     * are equal to the previous one.
     */
    override fun observeByPage(page: Int): Flowable<List<ChannelDomainModel>> =
        channelsDao.observeByPage(page)
            .map(toDomainConverter)
            .distinctUntilChanged()

    /**
     * The DAO call runs only on subscribe, on the subscribing thread, and any thrown exception
     * becomes onError.
     */
    override fun updatePage(page: Int, channels: List<ChannelDomainModel>): Completable = Completable.fromCallable {
        channelsDao.updatePage(page, toEntityConverter.convert(channels))
    }
}
