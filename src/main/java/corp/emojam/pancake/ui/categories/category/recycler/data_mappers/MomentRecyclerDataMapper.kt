/*
 * Wraps moment domain models in view states for the moments row, and drops the ALL, YOUTUBE and
 * MINE moments when a whole list is converted.
 */
package corp.emojam.pancake.ui.categories.category.recycler.data_mappers

import corp.emojam.pancake.core.converters.ListConverter
import corp.emojam.pancake.domain.models.MomentDomainModel
import corp.emojam.pancake.ui.categories.category.recycler.view_states.MomentRecyclerViewState

class MomentRecyclerDataMapper : ListConverter<MomentDomainModel, MomentRecyclerViewState>() {

    private fun isNotExcluded(viewState: MomentRecyclerViewState): Boolean {
        val text = viewState.moment.value
        // An item is dropped when its value equals the value of any of the three excluded moments.
        return text != MomentDomainModel.ALL.value
                && text != MomentDomainModel.YOUTUBE.value
                && text != MomentDomainModel.MINE.value
    }

    override fun convert(input: List<MomentDomainModel>): List<MomentRecyclerViewState> {
        // Only this list overload filters. Calling the single-item convert directly still returns
        // a state for an excluded moment.
        return super.convert(input).filter { isNotExcluded(it) }
    }

    override fun convert(input: MomentDomainModel): MomentRecyclerViewState {
        return MomentRecyclerViewState(input)
    }

}
