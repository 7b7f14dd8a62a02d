/*
 * Keeps a TabLayout's tabs in step with an adapter's item changes, one tab per position, with its
 * text from getItemValue. Each range callback edits only the tabs in its range. A full change
 * clears every tab and adds none back.
 */
package corp.emojam.pancake.core.recycler.adapters.observers

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout

class TabLayoutRecyclerAdapterDataObserver(
    private val tabLayout: TabLayout,
    private val currentPosition: () -> Int,
    private val getItemValue: (position: Int) -> String
) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        super.onChanged()
        tabLayout.removeAllTabs()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        super.onItemRangeChanged(positionStart, itemCount)
        // Positions with no tab are skipped; the tab at currentPosition is selected unless it
        // already is, since a reselection is the user's tap on it.
        for (position in positionStart.until(positionStart + itemCount)) {
            val text = getItemValue(position)
            tabLayout.getTabAt(position)?.setText(text)
            if (currentPosition() == position && tabLayout.selectedTabPosition != position) {
                tabLayout.getTabAt(position)?.select()
            }
        }
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        // Going in ascending order means that an insert at 2 with count 2 adds tab 2 and then tab
        // 3.
        for (position in positionStart until positionStart + itemCount) {
            val text = getItemValue(position)
            // Each new tab is placed at its item's position.
            tabLayout.addTab(tabLayout.newTab().setText(text), position)
        }
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        // Moves relabel the tabs across the affected range.
        super.onItemRangeMoved(fromPosition, toPosition, itemCount)
        val first = minOf(fromPosition, toPosition)
        val last = maxOf(fromPosition, toPosition) + itemCount - 1
        // E.g. a move of one item from 5 to 2 relabels tabs 2 through 5. Tabs are not reordered,
        // only retitled from the values after the move.
        for (position in first..last) {
            tabLayout.getTabAt(position)?.setText(getItemValue(position))
        }
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        super.onItemRangeRemoved(positionStart, itemCount)
        // If the range reaches past the last tab, nothing is removed: with 3 tabs, start 2 and
        // count 2 end at 4.
        if (tabLayout.tabCount < positionStart + itemCount) {
            return
        }
        // Removing from the end keeps lower indices stable; start 1 with count 2 removes tab 2 and
        // then tab 1.
        for (position in positionStart + itemCount - 1 downTo positionStart) {
            tabLayout.removeTabAt(position)
        }
    }
}
