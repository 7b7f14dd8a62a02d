/*
 * Converts moment domain models into moment view states by wrapping each model directly in
 * KeyboardMomentRecyclerViewState, with no other data added.
 */
package corp.emojam.pancake.keyboard.recycler.data_mappers

import corp.emojam.pancake.core.converters.ListConverter
import corp.emojam.pancake.domain.models.MomentDomainModel
import corp.emojam.pancake.keyboard.recycler.view_states.KeyboardMomentRecyclerViewState

class KeyboardMomentsRecyclerDataMapper
    : ListConverter<MomentDomainModel, KeyboardMomentRecyclerViewState>() {

    override fun convert(input: MomentDomainModel) = KeyboardMomentRecyclerViewState(input)

}
