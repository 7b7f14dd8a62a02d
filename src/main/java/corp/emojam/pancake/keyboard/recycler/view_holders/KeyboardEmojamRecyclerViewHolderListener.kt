/*
 * Defines the callbacks an emojam row sends to its owner. Gesture calls carry the bound emojam.
 * Bind calls carry the holder as a LifecycleOwner with its view state or payload.
 * clearResourcesDownloadObserver is sent at recycle, with the same owner and state.
 */
package corp.emojam.pancake.keyboard.recycler.view_holders

import androidx.lifecycle.LifecycleOwner

import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.keyboard.recycler.view_states.KeyboardEmojamRecyclerViewState

interface KeyboardEmojamRecyclerViewHolderListener {
    fun onEmojamItemClicked(emojam: EmojamDomainModel)
    fun onEmojamItemLongClicked(emojam: EmojamDomainModel)
    fun onEmojamItemTouchUp(emojam: EmojamDomainModel)
    fun onEmojamItemBindData(emojam: EmojamDomainModel, payload: KeyboardEmojamRecyclerViewHolder.KeyboardEmojamPayload)
    fun onEmojamItemBindData(owner: LifecycleOwner, viewState: KeyboardEmojamRecyclerViewState)
    fun clearResourcesDownloadObserver(owner: LifecycleOwner, viewState: KeyboardEmojamRecyclerViewState)
}
