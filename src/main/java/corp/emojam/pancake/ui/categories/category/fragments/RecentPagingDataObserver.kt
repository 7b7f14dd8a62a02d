/*
 * Sends each recent paging data payload to the recent category row of the categories adapter,
 * wrapped in UpdateDataPayload.
 */
package corp.emojam.pancake.ui.categories.category.fragments

import androidx.lifecycle.Observer
import corp.emojam.pancake.core.extensions.doOnLayoutComputed
import corp.emojam.pancake.core.paging.payloads.EmptyPagingRequestPayload
import corp.emojam.pancake.core.paging.payloads.PagingDataPayload
import corp.emojam.pancake.domain.models.CategoryDomainModel
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.RecentCategoryRecyclerViewHolder.RecentCategoryPayload.UpdateDataPayload
import corp.emojam.pancake.ui.categories.category.recycler.view_states.CategoryRecyclerViewState.RecentCategoryRecyclerViewState
import corp.emojam.pancake.ui.categories.emojams.recycler.view_states.EmojamRecyclerViewState

class RecentPagingDataObserver (
    private val fragment: CategoriesFragment,
) : Observer<PagingDataPayload<EmptyPagingRequestPayload, EmojamRecyclerViewState>> {
    /**
     * The request payload type is EmptyPagingRequestPayload, so the payload cannot name a row. The
     * row is always the one matching a RecentCategoryRecyclerViewState built from
     * CategoryDomainModel.recent.
     */
    override fun onChanged(payload: PagingDataPayload<EmptyPagingRequestPayload, EmojamRecyclerViewState>) {
        // The notification runs in the block given to doOnLayoutComputed, not directly in
        // onChanged.
        fragment.viewBinding.categoriesRecyclerView.doOnLayoutComputed {
            fragment.categoriesAdapter.notifyItemChanged(
                RecentCategoryRecyclerViewState(CategoryDomainModel.recent),
                UpdateDataPayload(payload)
            )
        }
    }
}
