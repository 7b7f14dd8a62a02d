/*
 * Adds an isDown check that is true only when the event's action is ACTION_DOWN.
 */
package corp.emojam.pancake.core.extensions

import android.view.MotionEvent

val MotionEvent.isDown: Boolean get() = action == MotionEvent.ACTION_DOWN
