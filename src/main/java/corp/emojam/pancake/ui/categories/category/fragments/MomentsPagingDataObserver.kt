/*
 * Hands each moments paging data payload to the categories recycler view by way of a
 * MomentsPagingDataObserverAction, which receives both the payload and this observer.
 */
package corp.emojam.pancake.ui.categories.category.fragments

import androidx.lifecycle.Observer
import corp.emojam.pancake.core.extensions.doOnLayoutComputed
import corp.emojam.pancake.core.paging.payloads.PagingDataPayload
import corp.emojam.pancake.ui.categories.category.recycler.view_states.CategoryRecyclerViewState.MomentCategoryRecyclerViewState
import corp.emojam.pancake.ui.categories.category.recycler.view_states.MomentRecyclerViewState

/**
 * Unlike the other observers here, fragment is public, so the action that is given this observer
 * can reach the fragment through it.
 */
class MomentsPagingDataObserver (
    val fragment: CategoriesFragment,
) : Observer<PagingDataPayload<MomentCategoryRecyclerViewState, MomentRecyclerViewState>> {
    override fun onChanged(payload: PagingDataPayload<MomentCategoryRecyclerViewState, MomentRecyclerViewState>) {
        // The update is wrapped in a MomentsPagingDataObserverAction and given to doOnLayoutComputed
        // rather than applied here.
        fragment.viewBinding.categoriesRecyclerView.doOnLayoutComputed(
            MomentsPagingDataObserverAction(
                observer = this@MomentsPagingDataObserver,
                payload = payload,
            )
        )
    }
}
