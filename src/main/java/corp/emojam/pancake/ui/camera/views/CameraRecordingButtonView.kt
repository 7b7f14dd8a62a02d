/*
 * Turns touches on an image view into recording-button events for an optional callbacks listener,
 * and drops them while callbacks is null. onTouchEvent feeds every event to a GestureDetector,
 * which calls this view's gesture methods. Those methods pass fling, scroll, long-press and
 * single-tap events on to callbacks. The longPressTriggered flag joins two steps: onLongPress sets
 * it, and the next up or cancel event clears it and reports the long-press release.
 */
package corp.emojam.pancake.ui.camera.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

class CameraRecordingButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle), GestureDetector.OnGestureListener {

    private val gestureDetector = GestureDetector(context, this)
    private var longPressTriggered = false

    var callbacks: CameraRecordingButtonViewCallbacks? = null

    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        callbacks?.onRecordButtonFling(e1, e2, velocityX, velocityY)
        return true
    }

    override fun onDown(e: MotionEvent?): Boolean {
        return false
    }

    override fun onShowPress(e: MotionEvent?) {

    }

    override fun onLongPress(e: MotionEvent?) {
        longPressTriggered = true
        callbacks?.onRecordButtonLongPressDown()
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        callbacks?.onRecordButtonScroll(e1, e2, distanceX, distanceY)
        return true
    }

    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        callbacks?.onRecordButtonShortPress()
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        gestureDetector.onTouchEvent(event)

        // The flag stops a plain tap's up event from reporting a release. Clearing it before the
        // callback gives exactly one release per long press.
        if ((event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) && longPressTriggered) {
            longPressTriggered = false
            callbacks?.onRecordButtonLongPressUp()
        }

        // The detector's result is ignored, so later events of a gesture arrive only if the image
        // view's own handling consumes the down event, as it does when the view is clickable.
        return super.onTouchEvent(event)
    }

    interface CameraRecordingButtonViewCallbacks {
        fun onRecordButtonLongPressDown()
        fun onRecordButtonLongPressUp()
        fun onRecordButtonScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float)
        fun onRecordButtonFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float)
        fun onRecordButtonShortPress()
    }
}
