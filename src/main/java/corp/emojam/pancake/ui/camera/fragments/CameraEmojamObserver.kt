/*
 * Reacts to each emojam state change by asking the camera fragment's adapter to refresh that item
 * with the DisplayGif payload.
 */
package corp.emojam.pancake.ui.camera.fragments

import androidx.lifecycle.Observer
import corp.emojam.pancake.core.extensions.doOnLayoutComputed
import corp.emojam.pancake.ui.camera.recycler.view_holders.CameraEmojamRecyclerViewHolder
import corp.emojam.pancake.ui.camera.recycler.view_states.CameraEmojamRecyclerViewState

class CameraEmojamObserver(private val fragment: CameraFragment) :
    Observer<CameraEmojamRecyclerViewState> {
    override fun onChanged(state: CameraEmojamRecyclerViewState) {
        // The notification is handed to doOnLayoutComputed on the recycler view instead of being
        // sent directly.
        fragment.viewBinding.recyclerView.doOnLayoutComputed {
            fragment.adapter.notifyItemChanged(state, CameraEmojamRecyclerViewHolder.CameraEmojamPayload.DisplayGif)
        }
    }
}
