/*
 * Opens the share chooser, logging instead of crashing when no activity handles it.
 */
package corp.emojam.pancake.core.extensions

import android.content.ActivityNotFoundException
import androidx.core.app.ShareCompat
import timber.log.Timber

fun ShareCompat.IntentBuilder.startChooserSafe() {
    try {
        startChooser()
    } catch (e: ActivityNotFoundException) {
        Timber.e(e)
    }
}
