/*
 * Adds child views with chaining and inflates a ViewBinding with this group as parent.
 */
package corp.emojam.pancake.core.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

fun ViewGroup.addChildView(view: View): ViewGroup {
    addView(view)
    return this
}

inline fun <T : ViewBinding> ViewGroup.inflate(
    crossinline viewBinding: (LayoutInflater, ViewGroup, Boolean) -> T
): T {
    val layoutInflater = LayoutInflater.from(context)
    // Passing false means the root is not attached yet; it can be added later, for example with
    // addChildView.
    return viewBinding(layoutInflater, this, false)
}
