/*
 * Pushes newly loaded paging data for a source category into the categories list. The payload's
 * request payload is the source-category view state that asked for the page, and it selects which
 * adapter item to notify. The whole payload is wrapped as an update-data payload for that item's
 * view holder. The notification waits for doOnLayoutComputed on the categories RecyclerView.
 */
package corp.emojam.pancake.ui.categories.category.fragments

import androidx.lifecycle.Observer
import corp.emojam.pancake.core.extensions.doOnLayoutComputed
import corp.emojam.pancake.core.paging.payloads.PagingDataPayload
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.SourceCategoryRecyclerViewHolder
import corp.emojam.pancake.ui.categories.category.recycler.view_states.CategoryRecyclerViewState
import corp.emojam.pancake.ui.categories.category.recycler.view_states.SourceRecyclerViewState

class SourcesPagingDataObserver(
  private val fragment: CategoriesFragment
) : Observer<PagingDataPayload<CategoryRecyclerViewState.SourceCategoryRecyclerViewState, SourceRecyclerViewState>> {
  override fun onChanged(payload: PagingDataPayload<CategoryRecyclerViewState.SourceCategoryRecyclerViewState, SourceRecyclerViewState>) {
    with(fragment.viewBinding) {
      categoriesRecyclerView.doOnLayoutComputed {
        fragment.categoriesAdapter.notifyItemChanged(
          payload.requestPayload,
          SourceCategoryRecyclerViewHolder.SourcesCategoryPayload.UpdateDataPayload(payload)
        )
      }
    }
  }
}
