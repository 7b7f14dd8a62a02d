/*
 * Clears or sets compound drawables. Resource id 0 leaves that side empty.
 */
package corp.emojam.pancake.core.extensions

import android.widget.TextView
import androidx.annotation.DrawableRes

fun TextView.removeDrawables() {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}

fun TextView.setDrawableTop(@DrawableRes id: Int) {
    // Only the top slot gets the drawable, so any start, end or bottom drawable is removed.
    setCompoundDrawablesWithIntrinsicBounds(0, id, 0, 0)
}
