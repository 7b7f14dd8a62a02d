/*
 * Packs one moments paging data notification into a no-argument function. It captures the observer
 * and the payload at construction, so the call can run later.
 */
package corp.emojam.pancake.ui.categories.category.fragments

import corp.emojam.pancake.core.paging.payloads.PagingDataPayload
import corp.emojam.pancake.ui.categories.category.recycler.view_states.CategoryRecyclerViewState.MomentCategoryRecyclerViewState
import corp.emojam.pancake.ui.categories.category.recycler.view_states.MomentRecyclerViewState
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.MomentsCategoryRecyclerViewHolder

class MomentsPagingDataObserverAction(
        private val observer: MomentsPagingDataObserver,
        private val payload: PagingDataPayload<MomentCategoryRecyclerViewState, MomentRecyclerViewState>
): Function0<Unit> {

    /**
     * Reaches the adapter through the observer's fragment and notifies the row named by the
     * request payload, with the payload wrapped in UpdateDataPayload.
     */
    override fun invoke() {
        observer.fragment.categoriesAdapter.apply {
            notifyItemChanged(
                    payload.requestPayload,
                    MomentsCategoryRecyclerViewHolder.MomentsCategoryPayload.UpdateDataPayload(
                            payload
                    )
            )
        }
    }
}
