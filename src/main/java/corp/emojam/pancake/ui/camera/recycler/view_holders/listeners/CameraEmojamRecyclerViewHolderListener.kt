/*
 * Callbacks that a camera emojam row invokes. One bind overload passes the whole view state; the
 * other passes the emojam, a payload and the adapter position. A click passes only the position.
 */
package corp.emojam.pancake.ui.camera.recycler.view_holders.listeners

import androidx.lifecycle.LifecycleOwner
import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.ui.camera.recycler.view_holders.CameraEmojamRecyclerViewHolder
import corp.emojam.pancake.ui.camera.recycler.view_states.CameraEmojamRecyclerViewState

interface CameraEmojamRecyclerViewHolderListener {
    fun onEmojamItemBindData(owner: LifecycleOwner, viewState: CameraEmojamRecyclerViewState)
    fun onEmojamItemBindData(owner: LifecycleOwner, emojam: EmojamDomainModel, payload: CameraEmojamRecyclerViewHolder.CameraEmojamPayload, position: Int)
    fun onEmojamItemClicked(position: Int)
}
