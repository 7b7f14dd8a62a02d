/*
 * Row state for a single channel, built with type code 0 and identified by the channel's id.
 */
package corp.emojam.pancake.ui.categories.category.recycler.view_states

import corp.emojam.pancake.core.view_states.BaseRecyclerViewState
import corp.emojam.pancake.domain.models.ChannelDomainModel

data class ChannelRecyclerViewState(
    val channel: ChannelDomainModel
) : BaseRecyclerViewState(0) {

    override fun identifier(): String {
        return channel.id
    }
}
