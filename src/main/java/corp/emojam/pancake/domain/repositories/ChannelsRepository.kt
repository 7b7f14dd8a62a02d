/*
 * Declares channel access by page: a one-shot sized fetch wrapped in a response model, and a
 * Flowable stream of one page's channels.
 */
package corp.emojam.pancake.domain.repositories

import corp.emojam.pancake.domain.models.ChannelDomainModel
import corp.emojam.pancake.domain.models.ResponseDomainModel
import io.reactivex.Flowable
import io.reactivex.Single

interface ChannelsRepository {
    fun fetchByPage(page: Int, limit: Int): Single<ResponseDomainModel<List<ChannelDomainModel>>>
    fun observeByPage(page: Int): Flowable<List<ChannelDomainModel>>
}
