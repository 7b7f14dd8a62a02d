/*
 * Wraps a moment as a recycler item with fixed view type 0, identified by the moment id and also
 * usable as a paging request payload.
 */
package corp.emojam.pancake.keyboard.recycler.view_states

import corp.emojam.pancake.core.paging.payloads.PagingRequestPayload
import corp.emojam.pancake.core.view_states.BaseRecyclerViewState
import corp.emojam.pancake.domain.models.MomentDomainModel

data class KeyboardMomentRecyclerViewState(val moment: MomentDomainModel
                                                ): BaseRecyclerViewState(0), PagingRequestPayload {
    override fun identifier(): String {
        return moment.id
    }
}
