/*
 * Saves the attached RecyclerView's layout manager state just before an adapter data update and
 * restores it just after. This keeps the layout state through the update. The RecyclerView is held
 * only between attach and detach.
 */
package corp.emojam.pancake.core.recycler.adapters.delegates

import android.os.Parcelable

import androidx.recyclerview.widget.RecyclerView

class SaveStateOnUpdatesDelegate : RecyclerAdapterDelegate {

    private var recyclerView: RecyclerView? = null
    private var temporarySavedState: Parcelable? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    override fun onBeforeDispatchUpdatesTo() {
        temporarySavedState = recyclerView?.layoutManager?.onSaveInstanceState()
    }

    override fun onAfterDispatchUpdates() {
        temporarySavedState?.let {
            recyclerView?.layoutManager?.onRestoreInstanceState(it)
        }
        // Clearing the field means a saved state is kept across only one update.
        temporarySavedState = null
    }
}
