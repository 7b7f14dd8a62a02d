/*
 * Builds a message delegate for a view, text resource and duration; build always returns the
 * Snackbar-backed delegate.
 */
package corp.emojam.pancake.ui.message

import android.view.View
import androidx.annotation.StringRes

object DisplayMessageBuilder {
    fun build(
        rootView: View,
        @StringRes resId: Int,
        duration: DisplayMessageDelegate.Duration ): DisplayMessageDelegate {
        return SnackBarDisplayMessageDelegate(rootView, resId, duration)
    }
}
