/*
 * Turns each category domain value into the recycler view state for its row; only the per-item
 * convert is written here, and list conversion comes from ListConverter.
 */
package corp.emojam.pancake.ui.categories.category.recycler.data_mappers

import corp.emojam.pancake.core.converters.ListConverter
import corp.emojam.pancake.domain.models.CategoryDomainModel
import corp.emojam.pancake.ui.categories.category.recycler.view_states.CategoryRecyclerViewState
import corp.emojam.pancake.ui.categories.category.recycler.view_states.CategoryRecyclerViewState.ChannelCategoryRecyclerViewState
import corp.emojam.pancake.ui.categories.category.recycler.view_states.CategoryRecyclerViewState.MineCategoryRecyclerViewState
import corp.emojam.pancake.ui.categories.category.recycler.view_states.CategoryRecyclerViewState.MomentCategoryRecyclerViewState
import corp.emojam.pancake.ui.categories.category.recycler.view_states.CategoryRecyclerViewState.RecentCategoryRecyclerViewState
import corp.emojam.pancake.ui.categories.category.recycler.view_states.CategoryRecyclerViewState.SourceCategoryRecyclerViewState

class CategoryRecyclerDataMapper : ListConverter<CategoryDomainModel, CategoryRecyclerViewState>() {

    override fun convert(input: CategoryDomainModel): CategoryRecyclerViewState {
        // The when has no else branch, so it compiles only while these five values cover every
        // CategoryDomainModel case, and adding a category needs a branch here.
        return when (input) {
            CategoryDomainModel.recent -> RecentCategoryRecyclerViewState(input)
            CategoryDomainModel.mine -> MineCategoryRecyclerViewState(input)
            // The names differ from here down: moods gives the Moment state, artists the Source
            // state and YouTube the Channel state. Each state wraps the same input.
            CategoryDomainModel.moods -> MomentCategoryRecyclerViewState(input)
            CategoryDomainModel.artists -> SourceCategoryRecyclerViewState(input)
            CategoryDomainModel.YouTube -> ChannelCategoryRecyclerViewState(input)
        }
    }

}
