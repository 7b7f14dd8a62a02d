/*
 * Contract for showing a string-resource message with a chosen duration.
 */
package corp.emojam.pancake.ui.message

import android.view.View
import androidx.annotation.StringRes

interface DisplayMessageDelegate {
    enum class Duration {
        SHORT,
        LONG,
        INDEFINITE
    }

    fun show()
    /**
     * Shows the message with an action whose label is resId and which calls listener.
     */
    fun show(@StringRes resId: Int, listener: View.OnClickListener)
}
