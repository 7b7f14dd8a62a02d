/*
 * Subclasses the AndroidX GridLayoutManager only so that recycleChildrenOnDetach can be set from
 * the constructor, with false as the default.
 */
package corp.emojam.pancake.core.recycler.layout_managers

import android.content.Context

class GridLayoutManager(
        context: Context,
        spanCount: Int,
        recycleChildrenOnDetach: Boolean = false
) : androidx.recyclerview.widget.GridLayoutManager(context, spanCount) {

    init {
        this.recycleChildrenOnDetach = recycleChildrenOnDetach
    }
}
