package corp.emojam.pancake.ui.categories.category.fragments

import corp.emojam.pancake.core.paging.payloads.PagingDataPayload
import corp.emojam.pancake.core.view_states.BaseRecyclerViewState
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.MomentsCategoryRecyclerViewHolder

/**
 * Holds the payload so the adapter update can run later, when invoked.
 */
class MomentsPagingDataObserverAction(
        private val observer: MomentsPagingDataObserver,
        private val payload: PagingDataPayload<*, *>
): Function0<Unit> {

    override fun invoke() {
        observer.fragment.categoriesAdapter.apply {
            // The payload is star-projected; the cast throws ClassCastException if requestPayload
            // is not a BaseRecyclerViewState.
            notifyItemChanged(
                    payload.requestPayload as BaseRecyclerViewState,
                    MomentsCategoryRecyclerViewHolder.MomentsCategoryPayload.UpdateDataPayload(
                            payload
                    )
            )
        }
    }
}
