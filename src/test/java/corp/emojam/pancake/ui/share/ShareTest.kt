/*
 * Checks the share screen on home. A clip file is written where the camera puts one, the
 * navigation action to Share is taken with its path, and the home view model is handed the same
 * file. The test then waits for loading to end and checks that the player plays that file. Last,
 * the share button must give a chooser whose send intent carries a content URI that reads back the
 * clip's exact bytes.
 */
package corp.emojam.pancake.ui.share

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import corp.emojam.pancake.R
import corp.emojam.pancake.idleUntil
import corp.emojam.pancake.ui.camera.fragments.CameraFragment
import corp.emojam.pancake.ui.camera.fragments.CameraFragmentDirections
import corp.emojam.pancake.ui.home.closeHome
import corp.emojam.pancake.ui.home.launchHome
import corp.emojam.pancake.ui.home.view_models.HomeViewModel
import corp.emojam.pancake.ui.home.waitForScreen
import corp.emojam.pancake.ui.share.fragments.ShareFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.util.ReflectionHelpers
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ShareTest {

    @After
    fun leaveTheApp() = closeHome()

    @Test
    fun theShareScreenPlaysTheRecordedClipAndSharesItThroughTheFileProvider() {
        // A device's shared storage, where the camera's muxing writes the clip; FileProvider keeps
        // the folders of the first app it served, and each test has its own app.
        ShadowEnvironment.addExternalDir("storage-${System.nanoTime()}")
        // Emptied through its private field by reflection, so the next URI lookup builds its
        // folders again from this test's external dir rather than an earlier test's.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        val home = launchHome().get()
        home.waitForScreen<CameraFragment>()
        // What the camera hands to Share once its muxing is done (Files.getExternalVideoFile).
        val clip = File(home.externalMediaDirs.first(), "emojams/e01_1000.mp4").apply {
            // writeBytes needs the emojams folder to exist first.
            parentFile!!.mkdirs()
            // Relative path, resolved against the working directory the tests run from.
            writeBytes(File("stubs/backend/data/media/clip.mp4").readBytes())
        }
        home.findNavController(R.id.home_navigation_fragment).navigate(CameraFragmentDirections.actionShare(clip.path, "e01"))
        val share = home.waitForScreen<ShareFragment>()
        // ViewModelProvider(home) gives the activity-scoped instance, so fragments of home that
        // ask at activity scope see this same file.
        ViewModelProvider(home)[HomeViewModel::class.java].setRecordedVideo(clip)

        // The progress bar going away marks the clip as loaded; only then are the player view and
        // its media item checked.
        idleUntil { share.requireView().findViewById<View>(R.id.progress_bar).visibility == View.GONE }
        assertEquals(View.VISIBLE, share.requireView().findViewById<View>(R.id.player_view).visibility)
        assertEquals(Uri.fromFile(clip), share.videoPlayer.player.currentMediaItem!!.playbackProperties!!.uri)
        assertTrue(share.videoPlayer.player.playWhenReady)

        share.requireView().findViewById<View>(R.id.share_button).performClick()
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("video/mp4", send.type)
        val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Expects the provider's authority and a path that keeps the clip's file name; the next
        // line proves the URI opens the very bytes written.
        assertEquals("content://corp.emojam.pancake.core.provider/emojams/e01_1000.mp4", stream.toString())
        assertArrayEquals(clip.readBytes(), home.contentResolver.openInputStream(stream)!!.use { it.readBytes() })
    }
}
