// Stand-in for LinearEdgeDecoration from GravitySnapHelper's sample app (com.github.rubensousa
// .recyclerviewsnap.adapter, not in any served artifact), with only what the app calls: offsets the
// first item by startPadding and the last by endPadding along the list's orientation, so the edge
// items can be snapped like the others.
package com.github.rubensousa.recyclerviewsnap.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class LinearEdgeDecoration(
    private val startPadding: Int,
    private val endPadding: Int,
    private val orientation: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val start = if (position == 0) startPadding else 0
        val end = if (position == state.itemCount - 1) endPadding else 0
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.set(start, 0, end, 0)
        } else {
            outRect.set(0, start, 0, end)
        }
    }
}
