/*
 * Checks the recent row of the categories screen. A long press on a tile plays that clip's cached
 * audio until the finger lifts. A plain click on another tile then opens the camera with that clip
 * chosen. The test reads the categories' player from its private field by reflection, so it checks
 * the ExoPlayer state directly.
 */
package corp.emojam.pancake.ui.categories

import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.google.android.exoplayer2.Player
import corp.emojam.pancake.R
import corp.emojam.pancake.idleUntil
import corp.emojam.pancake.ui.camera.fragments.CameraFragment
import corp.emojam.pancake.ui.home.closeHome
import corp.emojam.pancake.ui.home.launchHome
import corp.emojam.pancake.ui.home.openCategories
import corp.emojam.pancake.ui.home.waitForScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PlayTest {

    @After
    fun leaveTheApp() = closeHome()

    @Test
    fun aLongPressPlaysTheClipsAudioUntilReleasedAndAClickSelectsItForTheCamera() {
        val home = launchHome().get()
        val categories = home.openCategories()
        val recent = categories.row(0)
        // Waits until the first two tiles exist and are enabled, so neither the long press nor the
        // later click lands on a tile that is not ready.
        idleUntil { recent.childCount > 1 && recent.getChildAt(0).isEnabled && recent.getChildAt(1).isEnabled }
        val player = ReflectionHelpers.getField<Player>(categories.audioPlayer, "player")

        val tile = recent.getChildAt(0)
        tile.performLongClick()
        idleUntil { player.currentMediaItem != null }
        val audio = File(RuntimeEnvironment.getApplication().cacheDir, "audios/e01.mp3")
        // The expected Uri is parsed from a bare absolute path, so it carries no scheme; the media
        // item's Uri must match that form exactly.
        assertEquals(Uri.parse(audio.absolutePath), player.currentMediaItem!!.playbackProperties!!.uri)
        assertTrue(player.playWhenReady && player.playbackState != Player.STATE_IDLE)
        // A hand-built ACTION_UP plays the finger lifting. The wait for STATE_IDLE then shows that
        // the release stops playback rather than only pausing it, since a paused player stays in a
        // ready state.
        tile.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1f, 1f, 0))
        idleUntil { player.playbackState == Player.STATE_IDLE }

        recent.getChildAt(1).performClick()
        val camera = home.waitForScreen<CameraFragment>().requireView()
        idleUntil { camera.findViewById<TextView>(R.id.track_title).text == "Happy Feet" }
        assertEquals(View.VISIBLE, camera.findViewById<View>(R.id.gif_view).visibility)
    }
}
