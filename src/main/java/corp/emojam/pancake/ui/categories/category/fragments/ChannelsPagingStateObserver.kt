/*
 * Forwards each channel paging state change, as distinct from a data change, to the categories
 * adapter. Inside doOnLayoutComputed on the categories recycler view, it notifies the row named by
 * the payload's request payload. The state payload is wrapped in UpdateStatePayload, so the
 * channel category view holder receives a different payload type than it does for data updates.
 */
package corp.emojam.pancake.ui.categories.category.fragments

import androidx.lifecycle.Observer

import corp.emojam.pancake.core.extensions.doOnLayoutComputed
import corp.emojam.pancake.core.paging.payloads.PagingStatePayload
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.ChannelCategoryRecyclerViewHolder
import corp.emojam.pancake.ui.categories.category.recycler.view_states.CategoryRecyclerViewState

class ChannelsPagingStateObserver(
        private val fragment: CategoriesFragment
): Observer<PagingStatePayload<CategoryRecyclerViewState.ChannelCategoryRecyclerViewState>> {

    override fun onChanged(payload: PagingStatePayload<CategoryRecyclerViewState.ChannelCategoryRecyclerViewState>) {
        with(fragment.viewBinding.categoriesRecyclerView) {
            doOnLayoutComputed {
                with(fragment.categoriesAdapter) {
                    notifyItemChanged(
                            payload.requestPayload,
                            ChannelCategoryRecyclerViewHolder.ChannelsCategoryPayload.UpdateStatePayload(
                                    payload
                            )
                    )
                }
            }
        }
    }
}
