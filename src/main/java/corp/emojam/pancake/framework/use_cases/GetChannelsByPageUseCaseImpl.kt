/*
 * Supplies channel pages to the shared PagingUseCaseImpl base from the channels repository. A
 * one-shot Single fetches a page together with its pagination. A Flowable observes a stored page
 * and can keep emitting. Both subscribe on the IO scheduler, so the caller's thread is not used
 * for repository work.
 */
package corp.emojam.pancake.framework.use_cases

import corp.emojam.pancake.domain.models.ChannelDomainModel
import corp.emojam.pancake.domain.models.ResponseDomainModel
import corp.emojam.pancake.domain.repositories.ChannelsRepository
import corp.emojam.pancake.domain.use_cases.GetChannelsByPageUseCase
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class GetChannelsByPageUseCaseImpl(
    private val channelsRepository: ChannelsRepository
) : PagingUseCaseImpl<Any, ChannelDomainModel>(), GetChannelsByPageUseCase {

    override fun fetchByPageInternal(
        payload: Any,
        page: Int,
        limit: Int
    ): Single<ResponseDomainModel<List<ChannelDomainModel>>> {
        // Only page and limit are sent to the repository; its response, pagination included,
        // passes through unchanged.
        return channelsRepository
            .fetchByPage(
                page = page,
                limit = limit
            )
            .subscribeOn(Schedulers.io())
    }

    override fun observeByPage(page: Int): Flowable<List<ChannelDomainModel>> {
        // Each list the repository emits for this page reaches subscribers.
        return channelsRepository
            .observeByPage(page = page)
            .subscribeOn(Schedulers.io())
    }
}
