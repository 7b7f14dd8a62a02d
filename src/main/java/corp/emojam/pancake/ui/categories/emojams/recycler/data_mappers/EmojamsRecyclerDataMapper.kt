/*
 * Maps each EmojamDomainModel to its recycler view state through EmojamRecyclerViewState.from.
 */
package corp.emojam.pancake.ui.categories.emojams.recycler.data_mappers

import corp.emojam.pancake.core.converters.ListConverter
import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.ui.categories.emojams.recycler.view_states.EmojamRecyclerViewState

class EmojamsRecyclerDataMapper : ListConverter<EmojamDomainModel, EmojamRecyclerViewState>() {

    /**
     * Handles one item. The ListConverter base supplies the list-level conversion.
     */
    override fun convert(input: EmojamDomainModel): EmojamRecyclerViewState {
        return EmojamRecyclerViewState.from(input)
    }
}
