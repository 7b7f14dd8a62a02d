/*
 * End-to-end recording test on a CameraScreen. It snaps to the first clip and checks that its
 * audio and gifs arrive. It then records for the clip's length and reports the camera's video.
 * Finally it follows the result to the share screen, where the muxed file is written to external
 * media and the intermediate recording and trimmed audio are removed.
 */
package corp.emojam.pancake.ui.camera

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.resource.gif.GifDrawable
import corp.emojam.pancake.R
import corp.emojam.pancake.idleUntil
import corp.emojam.pancake.ui.camera.recycler.adapter.CameraEmojamRecyclerAdapter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CameraTest {

    @Test
    fun aVideoRecordedOverTheSnappedClipIsMuxedWithItsAudioAndHandedToShare() {
        val screen = CameraScreen()
        // Position 0 is the blank item, so the first clip sits at position 1.
        assertEquals(CameraEmojamRecyclerAdapter.BLANK_TYPE, screen.carousel.getItemViewType(0))
        assertEquals("Good Morning Sunshine", screen.carousel.getItem(1)!!.emojam.name)

        screen.snapTo(1)
        val audio = File(screen.app.cacheDir, "audios/e01.mp3")
        // The snapped clip's audio is cached under its id with the exact bytes of the backend's
        // clip.mp3.
        assertArrayEquals(File(MEDIA, "clip.mp3").readBytes(), audio.readBytes())
        val gif = screen.view<ImageView>(R.id.gif_view)
        idleUntil { gif.visibility == View.VISIBLE && gif.drawable is GifDrawable }
        val item = screen.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<ImageView>(R.id.image)
        idleUntil { item.drawable is GifDrawable }
        assertEquals("Nova Lane", screen.view<TextView>(R.id.artist_name).text)

        // The clip lasts 1071 ms, so the camera records that long; the trimmed copy keeps all its samples.
        screen.deviceKnowsAudio(audio, 1071)
        val trimmed = File(screen.app.cacheDir, "audios/e01.m4a")
        // The trimmed copy is given the mp3's bytes, so the muxed output's audio part is
        // audio.length() long, as asserted below.
        screen.deviceKnowsAudio(trimmed, 1071, audio.readBytes())
        screen.tapRecord()
        // Under the 10-second cap, the camera's limit equals the clip's 1071 ms.
        assertEquals(1071, screen.cameraView.videoMaxDuration)
        // Waits real time just past the 1071 ms clip before the recording is reported.
        Thread.sleep(1100)
        val recording = screen.cameraRecorded(File(MEDIA, "clip.mp4"), 1071)

        assertEquals(R.id.shareFragment, screen.destination())
        val args = screen.nav.currentBackStackEntry!!.arguments!!
        // The share screen receives the recording's absolute path and the clip's id "e01".
        assertEquals(recording.absolutePath, args.getString("path_to_video"))
        assertEquals("e01", args.getString("emojam_id"))
        idleUntil { screen.view<View>(R.id.player_view).visibility == View.VISIBLE }
        // Exactly one output file is expected in the emojams folder, named with the clip id and an
        // underscore.
        val output = File(screen.app.externalMediaDirs.first(), "emojams").listFiles()!!.single()
        assertTrue(output.name.startsWith("e01_"))
        // Robolectric's muxer writes each track's samples as they come: the video's, then the audio's.
        assertEquals(File(MEDIA, "clip.mp4").length() + audio.length(), output.length())
        assertFalse(recording.exists() || trimmed.exists())
    }
}
