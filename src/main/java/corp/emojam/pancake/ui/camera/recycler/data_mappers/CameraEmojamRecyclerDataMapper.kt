/*
 * Turns a page of emojam domain models into list view states, one for each model. On page 0 it
 * also adds a blank state built from EmojamDomainModel.DEFAULT_VALUE ahead of them.
 */
package corp.emojam.pancake.ui.camera.recycler.data_mappers

import corp.emojam.pancake.core.converters.ListConverter
import corp.emojam.pancake.core.extensions.prepend
import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.ui.camera.recycler.view_states.CameraEmojamRecyclerViewState

class CameraEmojamRecyclerDataMapper(
    private val page: Int
) : ListConverter<EmojamDomainModel, CameraEmojamRecyclerViewState>() {

    // The first page starts with a blank item
    override fun convert(input: List<EmojamDomainModel>): List<CameraEmojamRecyclerViewState> =
            if (page != 0) {
                super.convert(input)
            } else {
                // The converted list is copied into a mutable one so prepend can add the blank
                // state, whose type 1 matches the adapter's BLANK_TYPE.
                super.convert(input).toMutableList()
                    .prepend(CameraEmojamRecyclerViewState(1, EmojamDomainModel.DEFAULT_VALUE))
            }

    override fun convert(input: EmojamDomainModel): CameraEmojamRecyclerViewState =
            CameraEmojamRecyclerViewState(0, input)

}
