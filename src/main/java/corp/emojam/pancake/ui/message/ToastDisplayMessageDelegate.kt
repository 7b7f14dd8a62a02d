/*
 * Shows a string-resource message as a Toast. The Toast is built once at construction and reused
 * by every show call.
 */
package corp.emojam.pancake.ui.message

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes

class ToastDisplayMessageDelegate(
    context: Context,
    @StringRes resId: Int,
    duration: DisplayMessageDelegate.Duration
) : DisplayMessageDelegate {
    /**
     * Built eagerly, so the context and resource are resolved when the delegate is constructed,
     * not when it is shown.
     */
    private val toast: Toast = Toast.makeText(context, resId, mapDuration(duration))

    private fun mapDuration(duration: DisplayMessageDelegate.Duration): Int {
        return when (duration) {
            DisplayMessageDelegate.Duration.SHORT -> Toast.LENGTH_SHORT
            // Toast has no indefinite length, so INDEFINITE falls back to LENGTH_LONG.
            DisplayMessageDelegate.Duration.LONG,
            DisplayMessageDelegate.Duration.INDEFINITE -> Toast.LENGTH_LONG
        }
    }

    override fun show() = toast.show()
    /**
     * Toasts take no action, so the label and listener are ignored and the plain message is shown.
     */
    override fun show(@StringRes resId: Int, listener: View.OnClickListener) {
        show()
    }
}
