/*
 * Compares two snapshots of paged rows for `DiffUtil`, where a null entry is a row whose page is
 * not loaded yet.
 */
package corp.emojam.pancake.core.paging

import androidx.recyclerview.widget.DiffUtil
import corp.emojam.pancake.core.view_states.BaseRecyclerViewState

class PagingRecyclerDiffUtilCallback<VS: BaseRecyclerViewState>(
    private val oldList: List<VS?>,
    private val newList: List<VS?>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size

    private fun isReplacingAPlaceholder(oldItem: VS?, isSamePosition: Boolean): Boolean {
        // Row counts stay fixed while pages load, so a loaded row at the same index as a null row
        // is the same item. It is updated in place rather than removed and inserted.
        return oldItem == null && newList.isNotEmpty() && isSamePosition
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        return isReplacingAPlaceholder(oldItem, oldItemPosition == newItemPosition) ||
                oldItem?.identifier() == newItem?.identifier()
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Relies on the view state's `equals` to decide whether the row must rebind.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
