/*
 * Wraps each artist domain model, unchanged, in a SourceRecyclerViewState. Only the single-item
 * convert is written here, and list conversion comes from ListConverter.
 */
package corp.emojam.pancake.ui.categories.category.recycler.data_mappers

import corp.emojam.pancake.core.converters.ListConverter
import corp.emojam.pancake.domain.models.ArtistDomainModel
import corp.emojam.pancake.ui.categories.category.recycler.view_states.SourceRecyclerViewState

class SourcesRecyclerDataMapper : ListConverter<ArtistDomainModel, SourceRecyclerViewState>() {

    override fun convert(input: ArtistDomainModel): SourceRecyclerViewState {
        return SourceRecyclerViewState(input)
    }

}
