/*
 * Drives the settings screen as a user does: it taps rows by their shown text and checks the
 * intent each row starts or the fragment it shows. The first test comes from the launcher through
 * home, where the keyboard is enabled but not selected, so the Keyboard row shows the tutorial.
 * The second opens settings with the keyboard enabled and selected, where that row starts another
 * activity instead.
 */
package corp.emojam.pancake.ui.settings

import android.content.Intent
import com.velnenor.ui.settings.MainSettingsActivity
import corp.emojam.pancake.ui.notifications.fragments.NotificationsUserConsentFragment
import corp.emojam.pancake.ui.settings.fragments.SettingsFragment
import corp.emojam.pancake.ui.sign_up.fragments.SignUpFragment
import corp.emojam.pancake.ui.tutorials.fragments.KeyboardInAppTutorialFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsTest {

    @Test
    fun theSettingsButtonOpensSettingsWhoseRowsDoWhatTheySay() {
        val settings = openSettingsFromHome()

        assertTrue(settings.texts().containsAll(listOf("Settings", "Sign in", "Sign up or log in to your account", "Version 2.24.0 (24)")))
        // Taps a row and pops the next activity Robolectric recorded as started, so each tap must
        // start exactly one activity or every later check reads the wrong intent.
        fun started(row: String): Intent {
            settings.tap(row)
            return shadowOf(settings).nextStartedActivity
        }
        fun shared(row: String): Intent =
            started(row).also { assertEquals(Intent.ACTION_CHOOSER, it.action) }.getParcelableExtra(Intent.EXTRA_INTENT)!!
        assertEquals("Try emojam: https://www.keyboard-app-link.example/store/reviews", shared("Invite friends").getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("support@keyboard-app.example", shared("Report an issue").getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertEquals("https://play.google.com/store/apps/details?id=corp.emojam.pancake", started("Rate and review").dataString)
        assertEquals("https://www.keyboard-app.example/faq", started("Help center").dataString)
        assertEquals("https://www.keyboard-app.example/terms", started("Terms of service").dataString)
        assertEquals("https://www.keyboard-app.example/privacy", started("Privacy policy").dataString)

        // These rows stay inside settings: each must show its fragment as the innermost resumed
        // one. Back must then bring SettingsFragment back before the next tap, because tap only
        // finds rows that are shown.
        for ((row, screen) in listOf("Notifications" to NotificationsUserConsentFragment::class.java,
                "Keyboard" to KeyboardInAppTutorialFragment::class.java, "Sign in" to SignUpFragment::class.java)) {
            settings.tap(row)
            assertEquals(row, screen, settings.screen().javaClass)
            settings.onBackPressedDispatcher.onBackPressed()
            idle()
            assertEquals(row, SettingsFragment::class.java, settings.screen().javaClass)
        }
    }

    @Test
    fun theKeyboardRowOpensTheKeyboardSettingsOnceTheKeyboardIsEnabledAndSelected() {
        // Set before settings opens, so the Keyboard row starts the keyboard's settings activity
        // rather than the tutorial.
        appKeyboard(enabled = true, selected = true)
        val settings = openSettings()
        settings.tap("Keyboard")

        // Robolectric only records the started intent, so the activity is built from it here to
        // read its texts.
        val opened = Robolectric.buildActivity(MainSettingsActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        assertTrue("Keyboards" in opened.texts())
        assertEquals(SettingsFragment::class.java, settings.screen().javaClass)
    }
}
