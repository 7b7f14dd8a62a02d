/*
 * Pushes paging state changes for the mine category into its row of the categories adapter once
 * doOnLayoutComputed on the categories recycler view runs its block. Because the request payload
 * is an EmptyPagingRequestPayload, the row is named by a MineCategoryRecyclerViewState built from
 * CategoryDomainModel.mine. The state is wrapped in UpdateStatePayload for the mine category view
 * holder.
 */
package corp.emojam.pancake.ui.categories.category.fragments

import androidx.lifecycle.Observer

import corp.emojam.pancake.core.extensions.doOnLayoutComputed
import corp.emojam.pancake.core.paging.payloads.EmptyPagingRequestPayload
import corp.emojam.pancake.core.paging.payloads.PagingStatePayload
import corp.emojam.pancake.domain.models.CategoryDomainModel
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.MineCategoryRecyclerViewHolder
import corp.emojam.pancake.ui.categories.category.recycler.view_states.CategoryRecyclerViewState

class MinePagingStateObserver(
        private val fragment: CategoriesFragment
) : Observer<PagingStatePayload<EmptyPagingRequestPayload>> {

    override fun onChanged(payload: PagingStatePayload<EmptyPagingRequestPayload>) {
        with(fragment.viewBinding.categoriesRecyclerView) {
            doOnLayoutComputed {
                with(fragment.categoriesAdapter) {
                    notifyItemChanged(
                        CategoryRecyclerViewState.MineCategoryRecyclerViewState(CategoryDomainModel.mine),
                        MineCategoryRecyclerViewHolder.MineCategoryPayload.UpdateStatePayload(payload)
                    )
                }
            }
        }
    }
}
