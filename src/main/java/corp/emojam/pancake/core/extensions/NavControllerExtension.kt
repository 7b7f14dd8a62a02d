package corp.emojam.pancake.core.extensions

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import timber.log.Timber

/**
 * Navigates safely to destination. If the navigation fails, logs the error instead of crashing.
 */
fun NavController.navigateSafe(directions: NavDirections) {
    // Only IllegalArgumentException is caught and logged, skipping the navigation; other
    // exceptions still propagate.
    try {
        navigate(directions)
    } catch (e: IllegalArgumentException) {
        Timber.e(e, "Can't navigate to the same destination as it is already displayed")
    }
}
