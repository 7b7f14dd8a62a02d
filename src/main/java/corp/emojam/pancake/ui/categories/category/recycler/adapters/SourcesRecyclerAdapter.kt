/*
 * Pages source rows into a list, each one built by SourceRecyclerViewHolder with the shared
 * picture loader and listener, in the same shape as ChannelsRecyclerAdapter.
 */
package corp.emojam.pancake.ui.categories.category.recycler.adapters

import android.view.ViewGroup

import corp.emojam.pancake.core.paging.PagingRecyclerAdapter
import corp.emojam.pancake.core.recycler.view_holders.BaseRecyclerViewHolder
import corp.emojam.pancake.domain.models.CategoryDomainModel
import corp.emojam.pancake.framework.providers.pictures.PicturesLoader
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.SourceRecyclerViewHolder
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.listeners.SourceRecyclerViewHolderListener
import corp.emojam.pancake.ui.categories.category.recycler.view_states.CategoryRecyclerViewState
import corp.emojam.pancake.ui.categories.category.recycler.view_states.SourceRecyclerViewState

/**
 * Pages start at 0 with 20 items, and the default request payload is a source category state for
 * CategoryDomainModel.artists. No threshold is passed, so the base default applies rather than
 * PAGING_DISABLED.
 */
class SourcesRecyclerAdapter(
    private val picturesLoader: PicturesLoader,
    private val listener: SourceRecyclerViewHolderListener
) : PagingRecyclerAdapter<CategoryRecyclerViewState.SourceCategoryRecyclerViewState, SourceRecyclerViewState, Any>(
    firstIndex = FIRST_PAGE,
    defaultItemType = SOURCE_TYPE,
    defaultPageSize = PAGE_SIZE,
    defaultRequestPayload = CategoryRecyclerViewState.SourceCategoryRecyclerViewState(CategoryDomainModel.artists)
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewHolder<SourceRecyclerViewState, Any> {
        // SOURCE_TYPE is also the default item type; any other view type goes to the base class
        // implementation.
        return when (viewType) {
            SOURCE_TYPE -> SourceRecyclerViewHolder(parent, picturesLoader, listener)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    companion object {
        const val SOURCE_TYPE = 0

        private const val PAGE_SIZE = 20

        const val FIRST_PAGE = 0
    }
}
