/*
 * Shows the blank head cell of the camera list by inflating the emojam cell layout and hiding its
 * image and progress bar once, at creation. It adds no click handling, no pictures loader and no
 * bind logic of its own.
 */
package corp.emojam.pancake.ui.camera.recycler.view_holders

import android.view.LayoutInflater
import android.view.ViewGroup

import corp.emojam.pancake.core.extensions.gone
import corp.emojam.pancake.core.extensions.invisible
import corp.emojam.pancake.core.recycler.view_holders.BaseRecyclerViewHolder
import corp.emojam.pancake.databinding.CameraEmojamRecyclerViewHolderBinding
import corp.emojam.pancake.ui.camera.recycler.view_holders.CameraEmojamRecyclerViewHolder.CameraEmojamPayload
import corp.emojam.pancake.ui.camera.recycler.view_states.CameraEmojamRecyclerViewState

class CameraBlankEmojamRecyclerViewHolder(
    parent: ViewGroup,
    viewBinding: CameraEmojamRecyclerViewHolderBinding = CameraEmojamRecyclerViewHolderBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)
) : BaseRecyclerViewHolder<CameraEmojamRecyclerViewState, CameraEmojamPayload>(
    viewBinding
) {
    init {
        viewBinding.apply {
            image.invisible()
            progressBar.gone()
        }
    }
}
