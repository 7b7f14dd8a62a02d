package corp.emojam.pancake.ui.settings

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethod
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import corp.emojam.pancake.R
import corp.emojam.pancake.TestBackend
import corp.emojam.pancake.ui.home.activities.HomeActivity
import corp.emojam.pancake.ui.settings.activities.SettingsActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// What a user does on the screens of these tests: open settings, tap, type, read.

/**
 * Opens settings as a user does: the app from the launcher, then the camera screen's settings
 * button. The app's keyboard is enabled, so the camera screen does not open the keyboard tutorial
 * first.
 */
fun openSettingsFromHome(): SettingsActivity {
    TestBackend.server
    appKeyboard(enabled = true)
    val app = RuntimeEnvironment.getApplication()
    val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
    home.get().click(R.id.settings_button)
    val opened = shadowOf(home.get()).nextStartedActivity
    // Robolectric lists it, and the camera screen's permission request, among the activities
    // started for a result too: those that follow are the settings screens' own.
    while (shadowOf(home.get()).nextStartedActivityForResult != null) Unit
    // Settings covers home, which stops as on a device.
    home.pause().stop()
    return Robolectric.buildActivity(SettingsActivity::class.java, opened).setup().get().also { idle() }
}

/** Opens SettingsActivity as the camera screen's settings button does (an explicit intent). */
fun openSettings(): SettingsActivity =
    Robolectric.buildActivity(SettingsActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SettingsActivity::class.java))
        .setup().get().also { idle() }

fun idle() = shadowOf(Looper.getMainLooper()).idle()

private fun Activity.views(): List<View> {
    fun all(view: View): List<View> =
        if (!view.isShown) emptyList()
        else listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()
    return all(window.decorView)
}

/** The one view on screen with this id. */
fun <V : View> Activity.view(id: Int): V = views().filter { it.id == id }.single() as V

fun Activity.click(id: Int) {
    view<View>(id).performClick()
    idle()
}

/** Taps the row (a settings preference, a tab) that shows this text. */
fun Activity.tap(text: String) {
    var row: View = views().single { it is TextView && it.text.toString() == text }
    while (!row.isClickable) row = row.parent as View
    row.performClick()
    idle()
}

fun Activity.type(id: Int, text: String) {
    view<TextView>(id).text = text
    idle()
}

fun Activity.texts(): List<String> = views().filterIsInstance<TextView>().map { it.text.toString() }

fun Activity.snackbar(): String? =
    views().filter { it.id == com.google.android.material.R.id.snackbar_text }.map { (it as TextView).text.toString() }.lastOrNull()

/** The innermost fragment on screen, e.g. the current destination of the nested graphs. */
fun FragmentActivity.screen(): Fragment {
    var fragments = supportFragmentManager.fragments
    var screen: Fragment? = null
    while (true) {
        screen = fragments.lastOrNull { it.isResumed && it.view?.isShown == true } ?: return screen!!
        fragments = screen.childFragmentManager.fragments
    }
}

/**
 * The app's keyboard as the device's input-method framework lists it (Robolectric lists none):
 * installed, and [enabled] and [selected] as the user has set it in the system settings.
 */
fun appKeyboard(enabled: Boolean = false, selected: Boolean = false) {
    val app = RuntimeEnvironment.getApplication()
    val service = app.packageManager.queryIntentServices(
        Intent(InputMethod.SERVICE_INTERFACE).setPackage(app.packageName), PackageManager.GET_META_DATA).single()
    val keyboard = InputMethodInfo(app, service)
    val inputMethods = shadowOf(app.getSystemService(InputMethodManager::class.java))
    inputMethods.setInputMethodInfoList(listOf(keyboard))
    inputMethods.setEnabledInputMethodInfoList(if (enabled) listOf(keyboard) else emptyList())
    Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, if (selected) keyboard.id else "com.example.latin/.LatinIME")
}

/** An account made on the Firebase Auth stand-in beforehand (signed out unless [signedIn]). */
fun firebaseAccount(email: String, password: String, name: String, signedIn: Boolean = false) {
    val auth = FirebaseAuth.getInstance()
    auth.createUserWithEmailAndPassword(email, password)
    auth.currentUser!!.updateProfile(UserProfileChangeRequest.Builder().setDisplayName(name).build())
    if (!signedIn) auth.signOut()
}
