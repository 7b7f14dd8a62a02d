/*
 * Pages channel rows into a list, each one built by ChannelRecyclerViewHolder with the shared
 * picture loader and listener; any other view type goes to the base class.
 */
package corp.emojam.pancake.ui.categories.category.recycler.adapters

import android.view.ViewGroup

import corp.emojam.pancake.core.paging.PagingRecyclerAdapter
import corp.emojam.pancake.core.recycler.view_holders.BaseRecyclerViewHolder
import corp.emojam.pancake.domain.models.CategoryDomainModel
import corp.emojam.pancake.framework.providers.pictures.PicturesLoader
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.ChannelRecyclerViewHolder
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.listeners.ChannelRecyclerViewHolderListener
import corp.emojam.pancake.ui.categories.category.recycler.view_states.CategoryRecyclerViewState
import corp.emojam.pancake.ui.categories.category.recycler.view_states.ChannelRecyclerViewState

/**
 * Pages start at 0 with 20 items, and the default request payload is a channel category state for
 * CategoryDomainModel.YouTube. No threshold or restoration policy is passed, so the base defaults
 * apply, unlike CategoriesRecyclerAdapter and MomentRecyclerAdapter, which pass PAGING_DISABLED.
 */
class ChannelsRecyclerAdapter(
    private val picturesLoader: PicturesLoader,
    private val listener: ChannelRecyclerViewHolderListener
) : PagingRecyclerAdapter<CategoryRecyclerViewState.ChannelCategoryRecyclerViewState, ChannelRecyclerViewState, Any>(
    firstIndex = FIRST_PAGE,
    defaultItemType = CHANNEL_TYPE,
    defaultPageSize = PAGE_SIZE,
    defaultRequestPayload = CategoryRecyclerViewState.ChannelCategoryRecyclerViewState(CategoryDomainModel.YouTube)
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewHolder<ChannelRecyclerViewState, Any> {
        return when (viewType) {
            CHANNEL_TYPE -> ChannelRecyclerViewHolder(parent, picturesLoader, listener)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    companion object {
        /**
         * View type ids are local to each adapter, so this 0 does not clash with the 0 used by the
         * other adapters.
         */
        const val CHANNEL_TYPE = 0

        private const val PAGE_SIZE = 20

        const val FIRST_PAGE = 0
    }
}
