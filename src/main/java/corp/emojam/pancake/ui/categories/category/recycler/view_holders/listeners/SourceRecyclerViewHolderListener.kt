/*
 * A view holder calls this with the artist behind a tapped source item.
 */
package corp.emojam.pancake.ui.categories.category.recycler.view_holders.listeners

import corp.emojam.pancake.domain.models.ArtistDomainModel

interface SourceRecyclerViewHolderListener {
    fun onSourceItemClicked(source: ArtistDomainModel)
}
