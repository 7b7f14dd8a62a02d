/*
 * Forwards paging state changes for the recent category to the categories list. Each change is
 * deferred through doOnLayoutComputed on the categories RecyclerView. The adapter is then told to
 * refresh the item identified by a freshly built recent-category view state. The payload is
 * wrapped as an update-state payload for that item's view holder.
 */
package corp.emojam.pancake.ui.categories.category.fragments

import androidx.lifecycle.Observer
import corp.emojam.pancake.core.extensions.doOnLayoutComputed
import corp.emojam.pancake.core.paging.payloads.EmptyPagingRequestPayload
import corp.emojam.pancake.core.paging.payloads.PagingStatePayload
import corp.emojam.pancake.domain.models.CategoryDomainModel
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.RecentCategoryRecyclerViewHolder
import corp.emojam.pancake.ui.categories.category.recycler.view_states.CategoryRecyclerViewState

class RecentPagingStateObserver(
  private val fragment: CategoriesFragment
) : Observer<PagingStatePayload<EmptyPagingRequestPayload>> {
  override fun onChanged(payload: PagingStatePayload<EmptyPagingRequestPayload>) {
    with(fragment.viewBinding) {
      categoriesRecyclerView.doOnLayoutComputed {
        fragment.categoriesAdapter.notifyItemChanged(
          CategoryRecyclerViewState.RecentCategoryRecyclerViewState(CategoryDomainModel.recent),
          RecentCategoryRecyclerViewHolder.RecentCategoryPayload.UpdateStatePayload(payload)
        )
      }
    }
  }
}
