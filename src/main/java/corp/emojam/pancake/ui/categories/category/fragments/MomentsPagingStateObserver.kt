/*
 * Passes each moments paging state payload to the categories adapter, wrapped in
 * UpdateStatePayload, inside a block given to doOnLayoutComputed on the categories recycler view.
 */
package corp.emojam.pancake.ui.categories.category.fragments

import androidx.lifecycle.Observer
import corp.emojam.pancake.core.extensions.doOnLayoutComputed
import corp.emojam.pancake.core.paging.payloads.PagingStatePayload
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.MomentsCategoryRecyclerViewHolder.MomentsCategoryPayload.UpdateStatePayload
import corp.emojam.pancake.ui.categories.category.recycler.view_states.CategoryRecyclerViewState.MomentCategoryRecyclerViewState

class MomentsPagingStateObserver (
    private val fragment: CategoriesFragment,
) : Observer<PagingStatePayload<MomentCategoryRecyclerViewState>> {
    /**
     * Unlike the recent and mine observers, no row view state is built here. The payload's own
     * requestPayload, a MomentCategoryRecyclerViewState, picks the row, so each payload updates
     * the row it was requested for.
     */
    override fun onChanged(payload: PagingStatePayload<MomentCategoryRecyclerViewState>) {
        fragment.viewBinding.categoriesRecyclerView.doOnLayoutComputed {
            // requestPayload names the row, and the whole payload rides along.
            fragment.categoriesAdapter.notifyItemChanged(
                payload.requestPayload,
                UpdateStatePayload(payload)
            )
        }
    }

}
