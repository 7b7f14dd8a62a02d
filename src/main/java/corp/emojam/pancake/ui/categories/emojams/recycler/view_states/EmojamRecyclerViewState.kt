/*
 * Wraps an emojam as a recycler row state, with the view type chosen by whether the emojam is
 * restricted.
 */
package corp.emojam.pancake.ui.categories.emojams.recycler.view_states

import corp.emojam.pancake.core.view_states.BaseRecyclerViewState
import corp.emojam.pancake.domain.models.EmojamDomainModel

data class EmojamRecyclerViewState(
    override val type: Int,
    val emojam: EmojamDomainModel
) : BaseRecyclerViewState(type) {

    /**
     * Identity comes only from the emojam id, so states built from emojams with equal ids return
     * the same identifier even if other fields differ.
     */
    override fun identifier(): String = emojam.id

    companion object {
        // Restricted emojams get view type 1, all others view type 0
        fun from(emojam: EmojamDomainModel) =
            if (emojam.isRestricted) {
                EmojamRecyclerViewState(
                    1,
                    emojam
                )
            } else {
                EmojamRecyclerViewState(
                    0,
                    emojam
                )
            }
    }
}
