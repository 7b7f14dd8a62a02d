/*
 * Exposes paged channel rows for one channel category through a composite paging delegate that
 * always returns the channels use case given to the constructor. The parent category view state is
 * both the request payload handed to the paging delegate and the argument of the use case fetch.
 * Fetching returns a Disposable the caller must hold or dispose. clearById forwards a
 * LifecycleOwner to the composite delegate.
 */
package corp.emojam.pancake.ui.categories.category.view_models.delegates

import androidx.lifecycle.LifecycleOwner

import corp.emojam.pancake.core.paging.CompositePagingViewModelDelegate
import corp.emojam.pancake.domain.use_cases.GetChannelsByPageUseCase
import corp.emojam.pancake.ui.categories.category.recycler.data_mappers.ChannelsRecyclerDataMapper
import corp.emojam.pancake.ui.categories.category.recycler.view_states.CategoryRecyclerViewState
import corp.emojam.pancake.ui.categories.category.recycler.view_states.ChannelRecyclerViewState

import io.reactivex.disposables.Disposable

class ChannelsViewModelDelegate(
    getChannelsByPageUseCase: GetChannelsByPageUseCase
) {

    private val pagingDelegate = CompositePagingViewModelDelegate<
            CategoryRecyclerViewState.ChannelCategoryRecyclerViewState,
            ChannelRecyclerViewState,
            GetChannelsByPageUseCase
            > { getChannelsByPageUseCase }

    fun channelsPagingDataLiveData(parent: CategoryRecyclerViewState.ChannelCategoryRecyclerViewState, page: Int) =
        pagingDelegate.getById().run {
            delegate.pageDataPayloadsLiveData(
                page = page,
                requestPayload = parent,
                publisher = useCase.observeByPage(page)
                    .map(ChannelsRecyclerDataMapper())
            )
        }

    fun channelsPagingStatesLiveData() = pagingDelegate.getById().delegate.pageStatePayloadsLiveData

    fun clearById(owner: LifecycleOwner) = pagingDelegate.clearById(owner)

    fun fetchChannelsByPage(
        parent: CategoryRecyclerViewState.ChannelCategoryRecyclerViewState,
        page: Int, pageSize: Int
    ): Disposable = pagingDelegate.getById().run {
        // One parent object feeds both the paging delegate and the use case, with page and
        // pageSize passed through unchanged.
        delegate.fetchByPage(page, parent, useCase.fetchByPage(parent, page, pageSize))
    }
}
