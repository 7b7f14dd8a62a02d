/*
 * Row state for a single artist, built with type code 0 and identified by the artist's id.
 */
package corp.emojam.pancake.ui.categories.category.recycler.view_states

import corp.emojam.pancake.core.view_states.BaseRecyclerViewState
import corp.emojam.pancake.domain.models.ArtistDomainModel

data class SourceRecyclerViewState(
    val artist: ArtistDomainModel
) : BaseRecyclerViewState(0) {

    override fun identifier(): String {
        return artist.id
    }
}
