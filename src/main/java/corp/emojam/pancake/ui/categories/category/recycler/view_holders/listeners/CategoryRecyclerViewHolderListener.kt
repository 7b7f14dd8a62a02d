/*
 * Callbacks that a category row's view holder uses to request paged data, report button taps,
 * clear paging observers and report binding, each tied to a LifecycleOwner.
 */
package corp.emojam.pancake.ui.categories.category.recycler.view_holders.listeners

import androidx.lifecycle.LifecycleOwner
import corp.emojam.pancake.ui.categories.category.recycler.view_states.CategoryRecyclerViewState

interface CategoryRecyclerViewHolderListener {

    /**
     * The page and pageSize arguments choose which slice of the category's items to load.
     */
    fun triggerCategoryPageUpdate(
        owner: LifecycleOwner,
        viewState: CategoryRecyclerViewState,
        page: Int,
        pageSize: Int,
        invalidateCache: Boolean
    )
    fun onOpenEmojamStudioClicked(unit: Unit)
    fun onSignUpOrLogInClicked(unit: Unit)

    fun clearPagingObserversByCategory(owner: LifecycleOwner, viewState: CategoryRecyclerViewState)
    fun onCategoryBindData(owner: LifecycleOwner, viewState: CategoryRecyclerViewState, position: Int)
}
