/*
 * Does the same job as the sources data observer, but for loading-state changes of a source
 * category. The request payload again names the source-category item to notify. The state payload
 * is wrapped as an update-state payload for that item's view holder and delivered through
 * doOnLayoutComputed on the categories RecyclerView.
 */
package corp.emojam.pancake.ui.categories.category.fragments

import androidx.lifecycle.Observer
import corp.emojam.pancake.core.extensions.doOnLayoutComputed
import corp.emojam.pancake.core.paging.payloads.PagingStatePayload
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.SourceCategoryRecyclerViewHolder
import corp.emojam.pancake.ui.categories.category.recycler.view_states.CategoryRecyclerViewState

class SourcesPagingStateObserver(
  private val fragment: CategoriesFragment
) : Observer<PagingStatePayload<CategoryRecyclerViewState.SourceCategoryRecyclerViewState>> {
  override fun onChanged(payload: PagingStatePayload<CategoryRecyclerViewState.SourceCategoryRecyclerViewState>) {
    with(fragment.viewBinding) {
      categoriesRecyclerView.doOnLayoutComputed {
        fragment.categoriesAdapter.notifyItemChanged(
          payload.requestPayload,
          SourceCategoryRecyclerViewHolder.SourcesCategoryPayload.UpdateStatePayload(payload)
        )
      }
    }
  }
}
