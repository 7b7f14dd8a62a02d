/*
 * Wraps one emojam as a recycler item that keeps a link to the moment state it sits under, and
 * picks its view type from the emojam's restriction flag.
 */
package corp.emojam.pancake.keyboard.recycler.view_states

import corp.emojam.pancake.core.view_states.BaseRecyclerViewState
import corp.emojam.pancake.domain.models.EmojamDomainModel

data class KeyboardEmojamRecyclerViewState(
    override val type: Int,
    val parent: KeyboardMomentRecyclerViewState,
    val emojam: EmojamDomainModel
) : BaseRecyclerViewState(type) {

    /**
     * Identity comes from the emojam id alone, so the same emojam under two different parent
     * moments yields equal identifiers.
     */
    override fun identifier(): String {
        return emojam.id
    }

    companion object {
        // Restricted emojams use view type 1, all others view type 0
        fun from(
            parent: KeyboardMomentRecyclerViewState,
            emojam: EmojamDomainModel
        ): KeyboardEmojamRecyclerViewState {
            return if (emojam.isRestricted)
                KeyboardEmojamRecyclerViewState(1, parent, emojam)
            else
                KeyboardEmojamRecyclerViewState(0, parent, emojam)
        }
    }

}
