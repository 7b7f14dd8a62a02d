/*
 * Checks the keyboard panel as KeyboardHost shows it. On first launch the panel opens with seven
 * mood tabs, a mood's grid lists its clips once their MP4s are downloaded, and a long press plays
 * a clip until the finger lifts. When the panel is opened from the voice key, a clip whose file
 * cannot be written shows as a disabled cell, and scrolling to the end of a 20-item page loads 10
 * more.
 */
package corp.emojam.pancake.keyboard

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import com.google.android.exoplayer2.Player
import com.google.android.material.tabs.TabLayout
import corp.emojam.pancake.idleUntil
import corp.emojam.pancake.keyboard.recycler.adapters.KeyboardEmojamsRecyclerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import java.io.File

@RunWith(RobolectricTestRunner::class)
class KeyboardPanelTest {

    @Test
    fun theFirstLaunchOpensThePanelWithMoodTabsAndGridsOfDownloadedClipsThatPlayOnALongPress() {
        val keyboard = KeyboardHost()
        keyboard.home()
        val tabs = keyboard.view<TabLayout>(R.id.tab_layout)!!
        // Waits for the first grid to fill before the tab titles are read.
        idleUntil { (keyboard.grid()?.childCount ?: 0) > 0 }
        assertEquals(listOf("all", "mine", "Happy", "Sad", "Love", "Party", "Angry"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })

        // The first mood's clips are still coming in.
        keyboard.selectTab(3)
        val sad = keyboard.cells()
        assertEquals(listOf("Tears in the Rain", "Heartbreak Hotel Lobby", "Blue Monday Blues"), sad.take(3).map(keyboard::title))
        assertEquals(3, tabs.selectedTabPosition)
        // The size of e03's downloaded file matches the backend's clip.mp4, so the clip's MP4
        // reached the external media folder.
        assertEquals(File("stubs/backend/data/media/clip.mp4").length(), keyboard.clipFile("e03").length())

        val player = ReflectionHelpers.getField<Player>(keyboard.home().audioPlayer, "player")
        sad.first().performLongClick()
        assertTrue(player.playWhenReady && player.playbackState != Player.STATE_IDLE)
        // An ACTION_UP on the same cell releases the hold, which stops playback and leaves the
        // player idle.
        sad.first().dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertEquals(Player.STATE_IDLE, player.playbackState)
    }

    @Test
    fun theVoiceKeyOpensThePanelWhereAFailedDownloadShowsAsFailedAndTheGridPagesOn() {
        val keyboard = KeyboardHost()
        keyboard.cells()
        // The window is hidden twice, and the service's lifecycle must then be at CREATED, so
        // hiding does not destroy the service.
        keyboard.service.hideWindow()
        keyboard.service.hideWindow()
        assertEquals(Lifecycle.State.CREATED, keyboard.service.lifecycle.currentState)
        // Putting a directory at e01's MP4 path makes the next download of that clip fail to
        // write.
        keyboard.clipFile("e01").run { delete(); mkdir() }
        keyboard.service.showWindow(true)
        keyboard.idle()
        // The window, shown again, has the plain keyboard and no tab layout until the voice key
        // opens the panel.
        assertEquals(null, keyboard.view<View>(R.id.tab_layout))

        keyboard.voiceKey().performClick()

        val (failed, second) = keyboard.cells()
        assertFalse(failed.isEnabled)
        assertEquals(View.GONE, failed.findViewById<View>(R.id.progress_bar)!!.visibility)
        assertEquals(View.INVISIBLE, failed.findViewById<View>(R.id.track_title)!!.visibility)
        assertEquals("Happy Feet", keyboard.title(second))
        val all = keyboard.grid()!!
        val clips = all.adapter as KeyboardEmojamsRecyclerAdapter
        // The adapter starts with one page of 20 items. Scrolling to the last item requests the
        // next page, and the wait ends once 30 items exist and item 29 is loaded.
        assertEquals(20, clips.itemCount)
        all.scrollToPosition(19)
        idleUntil { clips.itemCount == 30 && clips.getItem(29) != null }
        assertEquals("Mic Drop", clips.getItem(29)!!.emojam.name)
    }
}
