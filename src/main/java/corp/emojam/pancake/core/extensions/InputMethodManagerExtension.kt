/*
 * Shows and hides the soft keyboard and finds input methods by package name; ContextExtension uses
 * these to tell whether the app's keyboard is enabled or selected.
 */
package corp.emojam.pancake.core.extensions

import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager

fun InputMethodManager.showKeyboard(view: View) {
    // Focus comes first because the soft input attaches to the focused view.
    view.requestFocus()
    showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun InputMethodManager.hideKeyboard(windowToken: IBinder?) {
    windowToken?.let {
        // A null token skips both hide calls.
        hideSoftInputFromWindow(it, InputMethodManager.HIDE_NOT_ALWAYS)
        hideSoftInputFromWindow(it, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }
}

fun InputMethodManager.getInputMethodInfoOf(packageName: String): InputMethodInfo? {
    // Searches all installed input methods, not only enabled ones.
    for (imi in inputMethodList) {
        if (imi.packageName == packageName) {
            return imi
        }
    }
    return null
}

fun InputMethodManager.isAppKeyboardEnabled(packageName: String): Boolean {
    for (info in enabledInputMethodList) {
        if (info.packageName == packageName) {
            return true
        }
    }
    return false
}
