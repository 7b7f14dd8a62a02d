/*
 * Extends NestedScrollView to report scroll changes to registered listeners and to detect when
 * scrolling stops. onScrollChanged passes each changed vertical or horizontal offset to every
 * listener. startScrollerTask then samples scrollY every newCheck milliseconds until two samples
 * in a row match, and at that point each listener gets onScrollStopped.
 */
package corp.emojam.pancake.core.views

import android.content.Context
import android.util.AttributeSet

import androidx.core.widget.NestedScrollView

open class NestedScrollViewWithScroller @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : NestedScrollView(context, attrs, defStyle) {

    /**
     * Polling interval in milliseconds between scroll-position samples.
     */
    private val newCheck = 50
    private var initialPosition = 0
    /**
     * A set, so adding the same listener twice notifies it only once.
     */
    private val listeners = mutableSetOf<OnScrollChangeListener>()

    interface OnScrollChangeListener {
        fun onScrollVerticalChange(scrollY: Int)
        fun onScrollHorizontalChange(scrollX: Int)
        fun onScrollStopped()
    }

    fun addOnScrollChangeListener(listener: OnScrollChangeListener) {
        listeners.add(listener)
    }

    fun clearScrollChangedListeners() {
        listeners.clear()
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        listeners.forEach {
            if (t != oldt) {
                it.onScrollVerticalChange(t)
            }
            if (l != oldl) {
                it.onScrollHorizontalChange(l)
            }
        }
        super.onScrollChanged(l, t, oldl, oldt)
    }

    fun startScrollerTask() {
        initialPosition = scrollY
        postDelayed(scrollerTask, newCheck.toLong())
    }

    private val scrollerTask: Runnable = object : Runnable {
        override fun run() {
            val newPosition = scrollY
            // Only the vertical position is compared, so horizontal scrolling alone counts as
            // stopped.
            if (initialPosition - newPosition == 0) { // has stopped

                // Notify interface
                listeners.forEach { it.onScrollStopped() }
            } else {
                initialPosition = scrollY
                postDelayed(this, newCheck.toLong())
            }
        }
    }
}
