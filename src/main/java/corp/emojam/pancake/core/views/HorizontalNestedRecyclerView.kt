/*
 * A CustomRecyclerView that intercepts a touch only when its default check agrees and the gesture
 * detector sees a mostly horizontal scroll step; otherwise the touch continues to its children.
 */
package corp.emojam.pancake.core.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * Needs to be inside a [NestedScrollView] or [CoordinatorLayout] to allow vertical scroll
 */
class HorizontalNestedRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CustomRecyclerView(context, attrs, defStyle) {

    private val scrollDetector = ScrollGestureDetector(context, HORIZONTAL)

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean =
        scrollDetector.handleInterceptedTouchEvent(
            super.onInterceptTouchEvent(e),
            e
        )
}
