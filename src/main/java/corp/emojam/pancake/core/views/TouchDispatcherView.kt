package corp.emojam.pancake.core.views

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

/**
 * This is a view that when touched, moves toward the finger while the touch is still detected.
 *
 * It assigns raw coordinates and is relative to the parent position
 * In order to work, it's necessary to use setTouchView() to define the view that will actually move.
 *
 * Overrides onTouchEvent in order to identify the move action.
 */
class TouchDispatcherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val initialPosition = Point()
    private val viewToMoveInitialPosition = Point()
    private var fingerY = 0f
    private var fingerX = 0f
    private val boundaries = Rect()
    private var viewToMove: View? = null
    private var viewToMoveTranslationX = 0f
    private var viewToMoveTranslationY = 0f
    /**
     * Starting positions are captured only on the first touch, so reset() always returns to the
     * original layout.
     */
    private var hasBeenTouchedAlready = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> this.onActionDown(event)
            MotionEvent.ACTION_MOVE -> this.onActionMove(event)
        }
        // The event is always consumed so that the MOVE events following the DOWN keep arriving.
        return true
    }

    private fun onActionDown(event: MotionEvent) {
        if (!hasBeenTouchedAlready) {
            // setTouchView must be called before the first touch. This cast throws if viewToMove
            // or its grandparent is missing.
            val parent = viewToMove?.parent?.parent as ViewGroup
            // viewToMove is placed at this view's position minus its grandparent's offset.
            viewToMoveTranslationX = parent.x
            viewToMoveTranslationY = parent.y
            initialPosition.x = x.toInt()
            initialPosition.y = y.toInt()
            viewToMoveInitialPosition.x = viewToMove?.x?.toInt() ?: 0
            viewToMoveInitialPosition.y = viewToMove?.y?.toInt() ?: 0
            hasBeenTouchedAlready = true
        }
        // Keeps the offset from the finger to the view origin so the view does not jump to the
        // finger. For example, rawX 300 and x 100 give 200; a move to rawX 350 gives xPos 150.
        fingerX = event.rawX - x
        fingerY = event.rawY - y
    }

    private fun onActionMove(event: MotionEvent) {
        val xPos = event.rawX - fingerX
        val yPos = event.rawY - fingerY

        // Moves on an axis only while the whole view stays strictly inside boundaries. For
        // example, left 0, right 500 and width 100 allow 0 < x < 400.
        if (xPos > boundaries.left && xPos < boundaries.right - width) {
            x = xPos
            viewToMove?.x = xPos - viewToMoveTranslationX
        }
        if (yPos > boundaries.top && yPos < boundaries.bottom - height) {
            y = yPos
            viewToMove?.y = yPos - viewToMoveTranslationY
        }
    }

    fun reset(){
        if (hasBeenTouchedAlready) {
            x = initialPosition.x.toFloat()
            y = initialPosition.y.toFloat()
            viewToMove?.x = viewToMoveInitialPosition.x.toFloat()
            viewToMove?.y = viewToMoveInitialPosition.y.toFloat()
        }
    }

    fun setBoundaries(left: Int, top: Int, right: Int, bottom: Int) {
        boundaries.set(left, top, right, bottom)
    }

    fun setTouchView(viewToMove: View) {
        this.viewToMove = viewToMove
    }
}
