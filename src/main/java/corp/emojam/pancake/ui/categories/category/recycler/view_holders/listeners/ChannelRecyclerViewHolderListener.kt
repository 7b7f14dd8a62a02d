/*
 * A view holder calls this with the channel behind a tapped item.
 */
package corp.emojam.pancake.ui.categories.category.recycler.view_holders.listeners

import corp.emojam.pancake.domain.models.ChannelDomainModel

interface ChannelRecyclerViewHolderListener {
    fun onChannelItemClicked(channel: ChannelDomainModel)
}
