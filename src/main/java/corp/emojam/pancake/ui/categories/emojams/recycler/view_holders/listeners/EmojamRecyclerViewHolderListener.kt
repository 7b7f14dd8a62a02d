/*
 * Declares the callbacks an emojam list item reports to its host: binding with either a single
 * payload or a live payload holder, view recycling, and touch-up, click and long-click input, each
 * tagged with the item's origin.
 */
package corp.emojam.pancake.ui.categories.emojams.recycler.view_holders.listeners

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.ui.categories.emojams.recycler.view_holders.EmojamRecyclerViewHolder

interface EmojamRecyclerViewHolderListener {
    fun onEmojamItemBindData(
        owner: LifecycleOwner,
        emojam: EmojamDomainModel,
        payload: EmojamRecyclerViewHolder.EmojamPayload,
        origin: EmojamRecyclerViewHolder.Origin
    )

    /**
     * This binding overload takes a MutableLiveData payload holder as its first argument instead
     * of a single payload value.
     */
    fun onEmojamItemBindData(
        payloadLiveData: MutableLiveData<EmojamRecyclerViewHolder.EmojamPayload>,
        owner: LifecycleOwner,
        emojam: EmojamDomainModel,
        origin: EmojamRecyclerViewHolder.Origin
    )

    /**
     * Gets the same owner, emojam and origin as binding, but no payload.
     */
    fun onEmojamViewRecycled(
        owner: LifecycleOwner,
        emojam: EmojamDomainModel,
        origin: EmojamRecyclerViewHolder.Origin
    )

    fun onEmojamTouchUp(emojam: EmojamDomainModel, origin: EmojamRecyclerViewHolder.Origin)
    fun onEmojamClicked(emojam: EmojamDomainModel, origin: EmojamRecyclerViewHolder.Origin)
    fun onEmojamLongClicked(emojam: EmojamDomainModel, origin: EmojamRecyclerViewHolder.Origin)
}
