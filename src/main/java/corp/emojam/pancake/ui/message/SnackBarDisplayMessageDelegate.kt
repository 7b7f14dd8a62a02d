/*
 * Shows a string-resource message as a Snackbar anchored to rootView. The duration is mapped to
 * Snackbar's constants, and each show call builds a new Snackbar from the stored fields.
 */
package corp.emojam.pancake.ui.message

import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

class SnackBarDisplayMessageDelegate(
    private val rootView: View,
    @StringRes private val resId: Int,
    private val duration: DisplayMessageDelegate.Duration
) : DisplayMessageDelegate {

    /**
     * Builds a new Snackbar on every call, so the two show calls never share one instance.
     */
    private fun create(): Snackbar {
        val snackbar = Snackbar.make(rootView, resId, mapDuration(duration))
        return snackbar
    }

    private fun mapDuration(duration: DisplayMessageDelegate.Duration): Int {
        return when (duration) {
            DisplayMessageDelegate.Duration.SHORT -> Snackbar.LENGTH_SHORT
            DisplayMessageDelegate.Duration.LONG -> Snackbar.LENGTH_LONG
            DisplayMessageDelegate.Duration.INDEFINITE -> Snackbar.LENGTH_INDEFINITE
        }
    }

    override fun show(): Unit = create().show()
    /**
     * The resId parameter shadows the field: the field stays the message text and the parameter
     * only labels the action.
     */
    override fun show(@StringRes resId: Int, listener: View.OnClickListener) {
        val snackbar = create()
        // The action dismisses the bar first and then passes the clicked view on to the listener.
        snackbar.setAction(resId) {
            snackbar.dismiss()
            listener.onClick(it)
        }
        snackbar.show()
    }
}
