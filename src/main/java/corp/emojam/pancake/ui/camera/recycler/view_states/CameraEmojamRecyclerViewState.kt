/*
 * Wraps one emojam as a recycler row, and identifier() returns the emojam's id, so rows are keyed
 * by that id.
 */
package corp.emojam.pancake.ui.camera.recycler.view_states

import corp.emojam.pancake.core.view_states.BaseRecyclerViewState
import corp.emojam.pancake.domain.models.EmojamDomainModel

data class CameraEmojamRecyclerViewState(
    override val type: Int,
    val emojam: EmojamDomainModel
) : BaseRecyclerViewState(type) {
    override fun identifier(): String = emojam.id
}
