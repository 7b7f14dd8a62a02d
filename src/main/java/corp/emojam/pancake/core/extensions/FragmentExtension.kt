/*
 * Starts activities from a Fragment; the safe variants log ActivityNotFoundException instead of
 * crashing, and the settings helper goes through the safe variant.
 */
package corp.emojam.pancake.core.extensions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import timber.log.Timber
import kotlin.reflect.KClass

/**
 * Navigate to settings from a fragment rather than having to go through the activity
 */
fun Fragment.goToAppSettings(view: View) {
    startActivitySafe(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.Builder().scheme("package").opaquePart("corp.emojam.pancake").build())
            .addCategory(Intent.CATEGORY_DEFAULT)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

fun Fragment.startActivity(cls: KClass<*>) {
    // requireContext throws if the fragment is not attached.
    startActivity(Intent(requireContext(), cls.java))
}

fun Fragment.startActivitySafe(intent: Intent?) {
    try {
        // Only ActivityNotFoundException is caught; other exceptions still propagate.
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.e(e)
    }
}

fun Fragment.startActivityForResultSafe(
    intent: Intent,
    requestCode: Int,
) {
    try {
        // The result comes back to the fragment's onActivityResult with this requestCode.
        startActivityForResult(intent, requestCode)
    } catch (e: ActivityNotFoundException) {
        Timber.e(e)
    }
}
