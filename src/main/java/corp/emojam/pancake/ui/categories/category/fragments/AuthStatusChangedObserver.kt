/*
 * Reacts to each auth status change by refreshing the fragment's mine category row and then asking
 * the view model to run the current search again with reset set.
 */
package corp.emojam.pancake.ui.categories.category.fragments

import androidx.lifecycle.Observer
import corp.emojam.pancake.core.extensions.doOnLayoutComputed
import corp.emojam.pancake.domain.auth.models.AuthStatusDomainModel
import corp.emojam.pancake.domain.models.CategoryDomainModel
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.MineCategoryRecyclerViewHolder.MineCategoryPayload.UserConnectedStatusChanged
import corp.emojam.pancake.ui.categories.category.recycler.view_states.CategoryRecyclerViewState.MineCategoryRecyclerViewState

class AuthStatusChangedObserver (
    private val fragment: CategoriesFragment,
) : Observer<AuthStatusDomainModel> {
    /**
     * The search uses whatever text the search view holds, the search adapter's lastFetchedPage
     * and a fixed page size of 20.
     */
    override fun onChanged(model: AuthStatusDomainModel) {
        fragment.viewBinding.categoriesRecyclerView.doOnLayoutComputed {
            // The row is chosen by a MineCategoryRecyclerViewState built from
            // CategoryDomainModel.mine, and UserConnectedStatusChanged is the payload, so the new
            // model value itself never reaches the adapter.
            fragment.categoriesAdapter.notifyItemChanged(
                MineCategoryRecyclerViewState(CategoryDomainModel.mine),
                UserConnectedStatusChanged
            )
        }
        // Reload data for searchByPage
        fragment.viewModel.searchByPage(
            term = fragment.viewBinding.searchView.query.toString(),
            page = fragment.searchAdapter.lastFetchedPage,
            pageSize = 20,
            reset = true,
        )
    }
}
