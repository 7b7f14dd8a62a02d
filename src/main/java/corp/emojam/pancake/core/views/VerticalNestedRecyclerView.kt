/*
 * A plain RecyclerView that intercepts a touch only when its default check agrees and the detector
 * sees a mostly vertical scroll step; otherwise the touch continues to its children.
 */
package corp.emojam.pancake.core.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class VerticalNestedRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private val scrollDetector = ScrollGestureDetector(context, VERTICAL)

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return scrollDetector.handleInterceptedTouchEvent(
            super.onInterceptTouchEvent(e),
            e
        )
    }
}
