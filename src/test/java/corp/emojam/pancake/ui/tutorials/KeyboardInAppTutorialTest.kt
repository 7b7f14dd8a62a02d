/*
 * Checks the keyboard tutorial's two steps, enable then select, from both of its entry points. On
 * first run, home opens on the tutorial when the keyboard is installed but neither enabled nor
 * selected. It plays one raw video per step and sends the user to the system input-method
 * settings. After enabling, it starts an intent back to home, and once the keyboard is selected it
 * moves on to the camera screen. From settings, enabling returns to SettingsActivity, and Skip
 * goes back to the settings list. Both tests end once the tutorial is recorded as acknowledged.
 */
package corp.emojam.pancake.ui.tutorials

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import corp.emojam.pancake.R
import corp.emojam.pancake.TestBackend
import corp.emojam.pancake.data.await
import corp.emojam.pancake.domain.models.TutorialStatusDomainModel.States
import corp.emojam.pancake.idleUntil
import corp.emojam.pancake.ui.camera.fragments.CameraFragment
import corp.emojam.pancake.ui.camera.view_models.CameraViewModel
import corp.emojam.pancake.ui.home.activities.HomeActivity
import corp.emojam.pancake.ui.settings.activities.SettingsActivity
import corp.emojam.pancake.ui.settings.appKeyboard
import corp.emojam.pancake.ui.settings.fragments.SettingsFragment
import corp.emojam.pancake.ui.settings.openSettings
import corp.emojam.pancake.ui.settings.screen
import corp.emojam.pancake.ui.settings.tap
import corp.emojam.pancake.ui.settings.texts
import corp.emojam.pancake.ui.settings.view
import corp.emojam.pancake.ui.tutorials.fragments.KeyboardInAppTutorialFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class KeyboardInAppTutorialTest {

    private var launched: ActivityController<HomeActivity>? = null

    /** Home is closed after the test, so its camera screen's work does not run on into the next test. */
    @After
    fun closeHome() {
        launched?.pause()?.stop()?.destroy()
    }

    /** The raw video the tutorial's player plays. */
    private fun Activity.playing(): Int {
        // Waits for the player to be ready, then requires no error and autoplay. The URI's last
        // segment is returned as an int to be compared with R.raw ids, so it must be the raw
        // resource id.
        val player = view<PlayerView>(R.id.player_view).player!!
        idleUntil { player.playbackState == Player.STATE_READY }
        assertNull(player.playerError)
        assertTrue(player.playWhenReady)
        return player.currentMediaItem!!.playbackProperties!!.uri.lastPathSegment!!.toInt()
    }

    private fun acknowledged(): Boolean {
        // Reads the stored tutorial state through a fresh CameraViewModel's refresh use case and
        // blocks on it. States is a bit set, and the tutorial counts as acknowledged when its
        // KEYBOARD_IN_APP bit is set.
        val states = CameraViewModel().refreshTutorialStateUseCase.refresh().await().states
        return states and States.KEYBOARD_IN_APP != 0
    }

    @Test
    fun theFirstRunTutorialCompletesOnceTheKeyboardIsEnabledAndSelected() {
        TestBackend.server
        // Installed but neither enabled nor selected, the state in which home opens on the
        // tutorial.
        appKeyboard()
        val app = RuntimeEnvironment.getApplication()
        launched = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val home = launched!!.get()
        idleUntil { home.screen() is KeyboardInAppTutorialFragment }
        assertTrue(home.texts().containsAll(listOf("1", "Enable the keyboard", "2", "Select the keyboard", "Skip")))
        assertEquals(R.raw.keyboard_in_app_tutorial_enable_step, home.playing())

        home.tap("Enable the keyboard")
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(home).nextStartedActivity.action)
        // Changes the system state the user would have changed in system settings; the tutorial
        // notices it without another tap, as the tick shows.
        appKeyboard(enabled = true)
        idleUntil { home.findViewById<View>(R.id.is_activated_button_tick).isShown }
        assertEquals(R.raw.keyboard_in_app_tutorial_select_step, home.playing())
        // After enabling, the tutorial starts an intent to home whose single-top and clear-top
        // flags bring the running home back to the top rather than stacking a new one.
        val back = shadowOf(home).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, back.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED, back.flags)

        home.tap("Select the keyboard")
        appKeyboard(enabled = true, selected = true)
        idleUntil { home.screen() is CameraFragment }
        // The stored state is polled like the screen change, not read once.
        idleUntil { acknowledged() }
    }

    @Test
    fun fromSettingsEnablingBringsSettingsBackAndSkippingLeavesTheTutorialAcknowledged() {
        appKeyboard()
        val settings = openSettings()
        settings.tap("Keyboard")
        appKeyboard(enabled = true)
        idleUntil { settings.findViewById<View>(R.id.is_activated_button_tick).isShown }
        // From settings, the intent started after enabling targets SettingsActivity instead of
        // home.
        assertEquals(SettingsActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)

        // Skipping before the select step still leaves the tutorial acknowledged, which the last
        // line waits for.
        settings.tap("Skip")
        assertEquals(SettingsFragment::class.java, settings.screen().javaClass)
        idleUntil { acknowledged() }
    }
}
