/*
 * Sends list update events to a RecyclerView adapter, shifting positions into the adapter's range.
 * Insertions use offset directly. Removals, moves and changes use the offset capped at the
 * adapter's current item count.
 */
package corp.emojam.pancake.core.paging

import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

class PagingListUpdateCallback<VH>(
    private val oldSize: Int,
    private val newSize: Int,
    private val offset: Int,
    private val adapter: RecyclerView.Adapter<VH>
) : ListUpdateCallback where VH : RecyclerView.ViewHolder {

    /**
     * Returns the smaller of offset and adapter.itemCount. For example, offset 20 with 12 items
     * gives 12.
     */
    private fun getItemCountSafe(): Int {
        val itemCount = adapter.itemCount
        return if (offset < itemCount) offset else itemCount
    }

    override fun onInserted(position: Int, count: Int) {
        // When the list grew by more than this event's count, the whole growth is reported from
        // oldSize. For example, oldSize 10, newSize 30 and count 5 notify 20 insertions at
        // position 10, instead of 5 at offset + position.
        if (newSize - oldSize > count) {
            // Notify about the whole difference, instead of the particular item range
            adapter.notifyItemRangeInserted(oldSize, newSize - oldSize)
        } else {
            adapter.notifyItemRangeInserted(offset + position, count)
        }
    }

    override fun onRemoved(position: Int, count: Int) {
        val itemCountSafe = getItemCountSafe()
        adapter.notifyItemRangeRemoved(itemCountSafe + position, count)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        val itemCountSafe = getItemCountSafe()
        adapter.notifyItemMoved(
            fromPosition + itemCountSafe,
            itemCountSafe + toPosition
        )
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        val itemCountSafe = getItemCountSafe()
        adapter.notifyItemRangeChanged(itemCountSafe + position, count, payload)
    }
}
