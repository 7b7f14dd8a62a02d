/*
 * Local store for channel pages, observed per page number as a Flowable and written per page
 * through a Completable.
 */
package corp.emojam.pancake.data.data_sources.local

import corp.emojam.pancake.domain.models.ChannelDomainModel
import io.reactivex.Completable
import io.reactivex.Flowable

interface ChannelsLocalDataSource {
    fun observeByPage(page: Int): Flowable<List<ChannelDomainModel>>
    fun updatePage(page: Int, channels: List<ChannelDomainModel>): Completable
}
