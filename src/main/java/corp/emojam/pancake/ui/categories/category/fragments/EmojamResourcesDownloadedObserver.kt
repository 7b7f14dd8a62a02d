/*
 * Forwards a download payload for one emojam to whichever list showed it, chosen by the origin
 * fixed at construction. The recent and mine cases notify a category row in categoriesAdapter and
 * wrap the emojam and payload together in a category payload. The search case notifies the
 * emojam's own row in searchAdapter with the raw payload. Each notification runs inside a block
 * given to doOnLayoutComputed on the matching recycler view.
 */
package corp.emojam.pancake.ui.categories.category.fragments

import androidx.lifecycle.Observer
import corp.emojam.pancake.core.extensions.doOnLayoutComputed
import corp.emojam.pancake.domain.models.CategoryDomainModel
import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.MineCategoryRecyclerViewHolder.MineCategoryPayload.ItemResourcesDownloaded
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.RecentCategoryRecyclerViewHolder.RecentCategoryPayload.RecentItemResourcesDownloaded
import corp.emojam.pancake.ui.categories.category.recycler.view_states.CategoryRecyclerViewState.MineCategoryRecyclerViewState
import corp.emojam.pancake.ui.categories.category.recycler.view_states.CategoryRecyclerViewState.RecentCategoryRecyclerViewState
import corp.emojam.pancake.ui.categories.emojams.recycler.view_holders.EmojamRecyclerViewHolder.EmojamPayload
import corp.emojam.pancake.ui.categories.emojams.recycler.view_holders.EmojamRecyclerViewHolder.Origin
import corp.emojam.pancake.ui.categories.emojams.recycler.view_holders.EmojamRecyclerViewHolder.Origin.MINE
import corp.emojam.pancake.ui.categories.emojams.recycler.view_holders.EmojamRecyclerViewHolder.Origin.RECENT
import corp.emojam.pancake.ui.categories.emojams.recycler.view_holders.EmojamRecyclerViewHolder.Origin.SEARCH
import corp.emojam.pancake.ui.categories.emojams.recycler.view_states.EmojamRecyclerViewState

/**
 * Each instance is tied to a single emojam and origin, so every payload it receives is reported
 * for that emojam only.
 */
class EmojamResourcesDownloadedObserver(
    private val fragment: CategoriesFragment,
    private val origin: Origin,
    private val emojam: EmojamDomainModel,
) : Observer<EmojamPayload> {
    override fun onChanged(payload: EmojamPayload) {
        when (origin) {
            // The adapter is told about the category row, not the emojam, so the emojam has to
            // travel inside the RecentItemResourcesDownloaded payload for the row to find it.
            RECENT -> {
                fragment.viewBinding.categoriesRecyclerView.doOnLayoutComputed {
                    fragment.categoriesAdapter.notifyItemChanged(
                        RecentCategoryRecyclerViewState(CategoryDomainModel.recent),
                        RecentItemResourcesDownloaded(
                            emojam = emojam,
                            payload = payload,
                        ),
                    )
                }
            }
            MINE -> {
                fragment.viewBinding.categoriesRecyclerView.doOnLayoutComputed {
                    fragment.categoriesAdapter.notifyItemChanged(
                        MineCategoryRecyclerViewState(CategoryDomainModel.mine),
                        ItemResourcesDownloaded(
                            emojam = emojam,
                            payload = payload,
                        ),
                    )
                }
            }
            // Search rows are matched by EmojamRecyclerViewState.from(emojam), so the emojam's own
            // row receives the payload without any wrapping.
            SEARCH -> {
                fragment.viewBinding.searchRecyclerView.doOnLayoutComputed {
                    fragment.searchAdapter.notifyItemChanged(
                        EmojamRecyclerViewState.from(emojam),
                        payload
                    )
                }
            }
            else -> {
                // Any Origin other than RECENT, MINE or SEARCH throws at the moment onChanged is
                // called, with the origin in the message.
                throw IllegalStateException("$origin not implemented")
            }
        }
    }

}
