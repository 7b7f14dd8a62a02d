/*
 * Collects Context helpers: typed system service lookups, dp to pixel conversion, opening a URL
 * with custom tab extras, checks on this app's keyboard, and the theme's selectable background.
 * The keyboard checks build on the InputMethodManager extensions, which match input methods by
 * package name.
 */
package corp.emojam.pancake.core.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.BatteryManager
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DrawableRes
import androidx.core.app.BundleCompat
import androidx.core.content.ContextCompat
import corp.emojam.pancake.core.R
import timber.log.Timber

fun Context.powerManager() = getSystemService(Context.POWER_SERVICE) as PowerManager

fun Context.batteryManager() = getSystemService(Context.BATTERY_SERVICE) as BatteryManager

fun Context.inputMethodManager() = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

/**
 * The result is truncated: 10 dp at density 2.625 gives 26.25, so 26 px.
 */
fun Context.getDpInPx(dp: Int) = (dp * resources.displayMetrics.density).toInt()

/**
 * Opens the url in an external viewer, styled as a custom tab where supported
 */
fun Context.openExternalUrl(url: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        intent.putExtras(
            Bundle().apply {
                // A session extra with a null binder is still present, which marks the intent as a
                // custom tab request.
                BundleCompat.putBinder(this, "android.support.customtabs.extra.SESSION", null)
            }
        )
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(this, R.color.white))
        startActivity(intent, null)
    } catch (e: ActivityNotFoundException) {
        // If no activity handles the URL, the error is logged and nothing opens.
        Timber.e(e, "Error opening external url")
    }
}

fun Context.isAppKeyboardSelected(): Boolean {
    val inputMethodInfo = inputMethodManager().getInputMethodInfoOf(packageName)
    val selectedInputMethod = Settings.Secure.getString(contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
    // With no input method from this app the id is null, so the result is false unless the setting
    // is also null.
    return inputMethodInfo?.id == selectedInputMethod
}

fun Context.isAppKeyboardEnabled(): Boolean {
    return inputMethodManager().isAppKeyboardEnabled(packageName)
}

/**
 * Helper to use the application theme's selectable item background
 */
@DrawableRes
fun Context.selectableItemBackground(): Int {
    val outValue = TypedValue()
    // Following references makes resourceId name the drawable; if unresolved it stays 0.
    theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    return outValue.resourceId
}
