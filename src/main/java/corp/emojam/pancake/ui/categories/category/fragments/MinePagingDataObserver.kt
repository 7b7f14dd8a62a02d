/*
 * Pushes paging data for the mine category into its row of the categories adapter after
 * doOnLayoutComputed on the categories recycler view. The request payload is an
 * EmptyPagingRequestPayload and carries nothing that names the row. The row is therefore named by
 * a MineCategoryRecyclerViewState built from CategoryDomainModel.mine.
 */
package corp.emojam.pancake.ui.categories.category.fragments

import androidx.lifecycle.Observer

import corp.emojam.pancake.core.extensions.doOnLayoutComputed
import corp.emojam.pancake.core.paging.payloads.EmptyPagingRequestPayload
import corp.emojam.pancake.core.paging.payloads.PagingDataPayload
import corp.emojam.pancake.domain.models.CategoryDomainModel
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.MineCategoryRecyclerViewHolder
import corp.emojam.pancake.ui.categories.category.recycler.view_states.CategoryRecyclerViewState
import corp.emojam.pancake.ui.categories.emojams.recycler.view_states.EmojamRecyclerViewState

class MinePagingDataObserver(
        private val fragment: CategoriesFragment
) : Observer<PagingDataPayload<EmptyPagingRequestPayload, EmojamRecyclerViewState>> {

    override fun onChanged(payload: PagingDataPayload<EmptyPagingRequestPayload, EmojamRecyclerViewState>) {
        with(fragment.viewBinding.categoriesRecyclerView) {
            doOnLayoutComputed {
                with(fragment.categoriesAdapter) {
                    // A new view state is built on every change, and the paging payload reaches
                    // the holder wrapped in UpdateDataPayload.
                    notifyItemChanged(
                        CategoryRecyclerViewState.MineCategoryRecyclerViewState(CategoryDomainModel.mine),
                        MineCategoryRecyclerViewHolder.MineCategoryPayload.UpdateDataPayload(payload)
                    )
                }
            }
        }
    }
}
