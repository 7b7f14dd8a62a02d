/*
 * Forwards each channel paging data update to the categories adapter as a change to one row. On
 * each payload it waits through doOnLayoutComputed on the categories recycler view, then asks the
 * adapter to change the row named by the payload's request payload. The whole paging payload is
 * wrapped in an UpdateDataPayload for the channel category view holder. The fragment's viewBinding
 * and adapter are read only inside onChanged, not held by the observer.
 */
package corp.emojam.pancake.ui.categories.category.fragments

import androidx.lifecycle.Observer

import corp.emojam.pancake.core.extensions.doOnLayoutComputed
import corp.emojam.pancake.core.paging.payloads.PagingDataPayload
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.ChannelCategoryRecyclerViewHolder
import corp.emojam.pancake.ui.categories.category.recycler.view_states.CategoryRecyclerViewState
import corp.emojam.pancake.ui.categories.category.recycler.view_states.ChannelRecyclerViewState

class ChannelsPagingDataObserver(
        private val fragment: CategoriesFragment
): Observer<PagingDataPayload<CategoryRecyclerViewState.ChannelCategoryRecyclerViewState, ChannelRecyclerViewState>> {

    override fun onChanged(payload: PagingDataPayload<CategoryRecyclerViewState.ChannelCategoryRecyclerViewState, ChannelRecyclerViewState>) {
        with(fragment.viewBinding.categoriesRecyclerView) {
            doOnLayoutComputed {
                with(fragment.categoriesAdapter) {
                    notifyItemChanged(
                            payload.requestPayload,
                            ChannelCategoryRecyclerViewHolder.ChannelsCategoryPayload.UpdateDataPayload(
                                    payload
                            )
                    )
                }
            }
        }
    }
}
