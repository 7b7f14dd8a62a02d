/*
 * These are the hooks a RecyclerView adapter calls around attachment and around each data update
 * it dispatches.
 */
package corp.emojam.pancake.core.recycler.adapters.delegates

import androidx.recyclerview.widget.RecyclerView

interface RecyclerAdapterDelegate {

    fun onAttachedToRecyclerView(recyclerView: RecyclerView)
    fun onDetachedFromRecyclerView(recyclerView: RecyclerView)
    fun onBeforeDispatchUpdatesTo()
    fun onAfterDispatchUpdates()
}
