/*
 * Limits touch interception to scrolls along one orientation by pairing GestureDetector with a
 * listener that checks the orientation.
 */
package corp.emojam.pancake.core.views

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

class ScrollGestureDetector(
    context: Context,
    orientation: Int = RecyclerView.VERTICAL
) : GestureDetector(context, ScrollGestureListener(orientation)) {
    /**
     * onTouchEvent runs first, so the detector sees every event. The result is true only when the
     * current scroll step matches the orientation and the view would intercept anyway.
     */
    fun handleInterceptedTouchEvent(
        intercepted: Boolean,
        event: MotionEvent
    ): Boolean = onTouchEvent(event) && intercepted

    class ScrollGestureListener(private val orientation: Int) : SimpleOnGestureListener() {

        override fun onScroll(
            e1: MotionEvent,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean =
            if (orientation == RecyclerView.VERTICAL) {
                abs(distanceY) > abs(distanceX)
            } else {
                abs(distanceX) > abs(distanceY)
            }
    }
}
