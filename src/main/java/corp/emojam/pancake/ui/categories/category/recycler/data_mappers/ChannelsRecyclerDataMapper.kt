/*
 * Wraps each channel domain model, unchanged, in a ChannelRecyclerViewState. Only the single-item
 * convert is written here, and list conversion comes from ListConverter.
 */
package corp.emojam.pancake.ui.categories.category.recycler.data_mappers

import corp.emojam.pancake.core.converters.ListConverter
import corp.emojam.pancake.domain.models.ChannelDomainModel
import corp.emojam.pancake.ui.categories.category.recycler.view_states.ChannelRecyclerViewState

class ChannelsRecyclerDataMapper : ListConverter<ChannelDomainModel, ChannelRecyclerViewState>() {

    override fun convert(input: ChannelDomainModel): ChannelRecyclerViewState {
        return ChannelRecyclerViewState(input)
    }

}
