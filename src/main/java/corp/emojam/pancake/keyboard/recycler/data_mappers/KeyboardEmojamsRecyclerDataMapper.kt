/*
 * Turns emojam domain models into emojam view states and stamps each one with the moment state
 * given at construction, so every converted item carries that parent moment.
 */
package corp.emojam.pancake.keyboard.recycler.data_mappers

import corp.emojam.pancake.core.converters.ListConverter
import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.keyboard.recycler.view_states.KeyboardEmojamRecyclerViewState
import corp.emojam.pancake.keyboard.recycler.view_states.KeyboardMomentRecyclerViewState

class KeyboardEmojamsRecyclerDataMapper(
    private val parent: KeyboardMomentRecyclerViewState
) : ListConverter<EmojamDomainModel, KeyboardEmojamRecyclerViewState>() {

    override fun convert(input: EmojamDomainModel) = KeyboardEmojamRecyclerViewState.from(
        parent = parent,
        emojam = input
    )

}
