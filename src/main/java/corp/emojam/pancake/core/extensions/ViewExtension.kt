/*
 * Short helpers for common View state changes: visibility, background and interaction. The
 * animator helper hands the view to ViewAnimator.
 */
package corp.emojam.pancake.core.extensions

import android.view.View
import androidx.annotation.DrawableRes
import corp.emojam.pancake.core.animations.AnimationBuilder
import corp.emojam.pancake.core.animations.ViewAnimator

fun View.animator(): AnimationBuilder {
    return ViewAnimator.animate(this)
}

fun View.disable() {
    // All four flags are set together, so the view no longer reacts to taps, long presses or
    // focus.
    isClickable = false
    isLongClickable = false
    isFocusable = false
    isEnabled = false
}

fun View.enable() {
    // Long click and focus are switched on whatever they were before the view was disabled.
    isClickable = true
    isLongClickable = true
    isFocusable = true
    isEnabled = true
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.removeBackground(): View {
    // Resource id 0 clears the background.
    return setBackground(0)
}

fun View.setBackground(@DrawableRes resId: Int): View {
    setBackgroundResource(resId)
    return this
}

fun View.visible() {
    visibility = View.VISIBLE
}
