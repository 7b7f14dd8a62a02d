/*
 * Lists moment rows, all created by MomentRecyclerViewHolder with the given listener; unlike the
 * channel and source adapters, it needs no picture loader.
 */
package corp.emojam.pancake.ui.categories.category.recycler.adapters

import android.view.ViewGroup

import corp.emojam.pancake.core.paging.PagingRecyclerAdapter
import corp.emojam.pancake.core.recycler.view_holders.BaseRecyclerViewHolder
import corp.emojam.pancake.domain.models.CategoryDomainModel
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.MomentRecyclerViewHolder
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.listeners.MomentRecyclerViewHolderListener
import corp.emojam.pancake.ui.categories.category.recycler.view_states.CategoryRecyclerViewState
import corp.emojam.pancake.ui.categories.category.recycler.view_states.MomentRecyclerViewState

/**
 * Page indexes start at 0 with 20 items per page, the default payload is a moment category state
 * for CategoryDomainModel.moods, and the threshold is PAGING_DISABLED, as in
 * CategoriesRecyclerAdapter.
 */
class MomentRecyclerAdapter(
    private val listener: MomentRecyclerViewHolderListener
) : PagingRecyclerAdapter<CategoryRecyclerViewState.MomentCategoryRecyclerViewState, MomentRecyclerViewState, Any>(
    firstIndex = FIRST_PAGE,
    defaultItemType = MOMENTS_TYPE,
    defaultPageSize = PAGE_SIZE,
    defaultRequestPayload = CategoryRecyclerViewState.MomentCategoryRecyclerViewState(CategoryDomainModel.moods),
    threshold = PAGING_DISABLED
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewHolder<MomentRecyclerViewState, Any> {
        // Only MOMENTS_TYPE is built here, and it is also the default item type; any other view
        // type is passed to the base class.
        return when (viewType) {
            MOMENTS_TYPE -> MomentRecyclerViewHolder(parent, listener)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    companion object {
        const val MOMENTS_TYPE = 0

        private const val PAGE_SIZE = 20

        const val FIRST_PAGE = 0
    }
}
