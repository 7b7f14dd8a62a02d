/*
 * Robolectric tests of the camera screen's rules, each driven through a fresh CameraScreen:
 * carousel paging, a clip picked in categories, recordings that are too short or too long, the
 * camera permission, a picked backdrop picture, state kept across recreation and the first-run
 * tutorial. Each test acts through CameraScreen's helpers (click, snapTo, tapRecord,
 * answerPermissions, cameraRecorded) and then asserts on views, the navigation destination and the
 * intents the shadowed activity started. Recording tests need a fixed order: snap to a clip,
 * register its audio's length, tap record, and only then report the camera's result, because
 * cameraRecorded reads the file the app handed to the camera.
 */
package corp.emojam.pancake.ui.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.R.id.snackbar_action
import com.otaliastudios.cameraview.controls.Facing
import corp.emojam.pancake.R
import corp.emojam.pancake.idleUntil
import corp.emojam.pancake.ui.camera.recycler.view_holders.CameraEmojamRecyclerViewHolder
import corp.emojam.pancake.ui.settings.activities.SettingsActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class CameraRulesTest {

    @Test
    fun theRowsOfTheSecondPageFollowTheBlankAndTheFirstPage() {
        val screen = CameraScreen()
        // Scrolling toward the end of the loaded rows asks for the next page. The wait needs both
        // the count of 31 and a non-null item at 30, because an item can be counted before its
        // data arrives.
        screen.recyclerView.scrollToPosition(20)
        idleUntil { screen.carousel.itemCount == 31 && screen.carousel.getItem(30) != null }
        screen.recyclerView.scrollToPosition(30)
        // Runs pending main-looper work so the rows around position 30 are laid out and bound
        // before they are read.
        screen.idleFor(0)

        val rows = screen.recyclerView
        val holders = (0 until rows.childCount).map { rows.getChildViewHolder(rows.getChildAt(it)) as CameraEmojamRecyclerViewHolder }
        assertTrue(holders.any { it.bindingAdapterPosition == 30 })
        // Each attached holder's data must equal the adapter's item at its own position, so rows
        // bound at a wrong offset fail here.
        holders.forEach { assertEquals(screen.carousel.getItem(it.bindingAdapterPosition), it.data) }
    }

    @Test
    fun aClipPickedInCategoriesShowsAsAPreviewUntilResetAndTheSettingsButtonOpensSettings() {
        val screen = CameraScreen()
        screen.click(R.id.bottom_camera_actions_search)
        assertEquals(R.id.categoriesFragment, screen.destination())
        val recent = screen.view<RecyclerView>(R.id.recycler_view)
        // Position 1 of the recent row is picked once its tile is clickable, which means its data
        // has been bound.
        idleUntil { recent.findViewHolderForAdapterPosition(1)?.itemView?.isClickable == true }
        val picked = recent.findViewHolderForAdapterPosition(1)!!.itemView
        val name = picked.findViewById<TextView>(R.id.track_title).text
        picked.performClick()

        // The camera's track title matching the picked name shows that the picked clip reached the
        // camera screen.
        idleUntil { screen.destination() == R.id.cameraFragment && screen.home.findViewById<TextView>(R.id.track_title)?.text == name }
        // The carousel and the preview pair are checked as one visibility triple: the preview
        // hides the carousel, and reset swaps them back.
        val carouselOrPreview = listOf(R.id.recycler_view, R.id.image_preview, R.id.category_preview_reset_button)
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), carouselOrPreview.map { screen.view<View>(it).visibility })

        screen.click(R.id.category_preview_reset_button)
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), carouselOrPreview.map { screen.view<View>(it).visibility })
        // After a reset the track title is empty, not the picked clip's name.
        assertEquals("", screen.view<TextView>(R.id.track_title).text.toString())

        screen.click(R.id.settings_button)
        // The started activity is read from the shadow's queue of intents the activity started.
        assertEquals(SettingsActivity::class.java.name, shadowOf(screen.home).nextStartedActivity.component!!.className)
    }

    /**
     * The clip is snapped first so its audio file exists. Its length is registered before the tap
     * because the recording's limit follows the clip's length: 800 gives an 800 ms recording, and
     * 12_500 is capped at 10_000.
     */
    private fun CameraScreen.recordOverFirstClip(clipMillis: Int) {
        snapTo(1)
        deviceKnowsAudio(File(app.cacheDir, "audios/e01.mp3"), clipMillis)
        tapRecord()
    }

    @Test
    fun aClipOfASecondOrLessIsDroppedWithAMessageAndTheScreenComesBack() {
        val screen = CameraScreen()
        screen.recordOverFirstClip(800)
        // While recording, the carousel is hidden. The assertions below check that it comes back.
        assertEquals(View.GONE, screen.recyclerView.visibility)

        // The camera stops itself at the clip's length.
        screen.idleFor(800)
        // Reports an 800 ms recording into the file the app chose. With 800 ms, the clip counts as
        // "a second or less".
        val recording = screen.cameraRecorded(File(MEDIA, "clip.mp4"), 800)
        // Lets the app handle the result before its outcome is checked.
        screen.idleFor(150)

        assertFalse(recording.exists())
        assertEquals(screen.app.getString(R.string.camera_fragment_recording_too_short_error), screen.snackbarText())
        assertEquals(R.id.cameraFragment, screen.destination())
        // The progress bar, the duration text, the action buttons and the carousel's alpha all
        // return to their state before recording.
        assertEquals(0, screen.view<ProgressBar>(R.id.camera_recording_progress_bar).progress)
        assertEquals("", screen.view<TextView>(R.id.bottom_camera_recording_max_duration_text).text.toString())
        val actions = listOf(R.id.bottom_camera_actions_search, R.id.bottom_camera_actions_switch_camera, R.id.bottom_camera_actions_select_picture)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), actions.map { screen.view<View>(it).visibility })
        assertEquals(View.VISIBLE, screen.recyclerView.visibility)
        assertEquals(1f, screen.recyclerView.alpha)
    }

    @Test
    fun theRecordingStopsAtTheClipsLengthUpToTenSecondsWhileTheProgressRuns() {
        val screen = CameraScreen()
        screen.recordOverFirstClip(12_500)

        val progress = screen.view<ProgressBar>(R.id.camera_recording_progress_bar)
        // The 12_500 ms clip is capped: the camera limit, the progress bar's max and the seconds
        // label all show 10_000 ms, or "10".
        assertEquals(10_000, screen.cameraView.videoMaxDuration)
        assertEquals(10_000, progress.max)
        assertEquals("10", screen.view<TextView>(R.id.bottom_camera_recording_max_duration_text).text)
        assertEquals(View.GONE, screen.view<View>(R.id.bottom_camera_actions_search).visibility)

        screen.idleFor(2_500)
        // After 2_500 ms the progress is only bounded to the range 2_500 to 2_999, not an exact
        // value. The label shows whole seconds in two digits, so 2_500 ms gives "02".
        assertTrue(progress.progress in 2_500 until 3_000)
        assertEquals("02", screen.view<TextView>(R.id.bottom_camera_recording_progress_text).text)
    }

    @Test
    fun withoutTheCameraPermissionNothingIsRecordedAndTheCameraOnlySwitchesOnceAllowed() {
        val screen = CameraScreen(allowCamera = false)
        // Without the camera grant, a permission request is already pending after launch. It is
        // denied here, before the clip is snapped.
        screen.answerPermissions(grant = false)
        screen.snapTo(1)

        screen.tapRecord()
        // Record asks for exactly the camera permission. Nothing is recorded: the limit stays 0
        // and no videos folder exists.
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), shadowOf(screen.home).lastRequestedPermission.requestedPermissions)
        assertEquals(0, screen.cameraView.videoMaxDuration)
        assertFalse(File(screen.app.cacheDir, "videos").exists())
        screen.answerPermissions(grant = false)

        screen.click(R.id.bottom_camera_actions_switch_camera)
        screen.answerPermissions(grant = false)
        // A denied switch leaves the camera facing back and shows the denial snackbar. The
        // snackbar's action opens the app's details in system settings.
        assertEquals(Facing.BACK, screen.cameraView.facing)
        assertEquals(screen.app.getString(R.string.camera_fragment_camera_permission_denied_snack_bar_message), screen.snackbarText())
        screen.click(snackbar_action)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(screen.home).nextStartedActivity.action)

        screen.click(R.id.bottom_camera_actions_switch_camera)
        screen.answerPermissions(grant = true)
        // Only a granted request lets the switch turn the camera to the front.
        assertEquals(Facing.FRONT, screen.cameraView.facing)
    }

    /** A picture of one colour, written where a gallery app would hand it over. */
    private fun CameraScreen.picture(name: String, width: Int, height: Int): Uri {
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        // The whole image is filled with one colour, so the backdrop's background can only be that
        // colour, with full alpha: 0xFFF80000.
        image.createGraphics().apply { color = Color(0xF8, 0, 0); fillRect(0, 0, width, height) }
        val file = File(app.filesDir, name)
        ImageIO.write(image, "png", file)
        return Uri.fromFile(file)
    }

    private fun CameraScreen.pickPicture(uri: Uri) {
        // Storage is granted beforehand, so the tap is expected to start the chooser intent that
        // the next lines read.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        click(R.id.bottom_camera_actions_select_picture)
        val chooser = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT to "image/*", chooser.action to chooser.type)
        // Answers the chooser as a gallery app would, with the picture's file Uri as the result
        // data.
        shadowOf(home).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(uri))
        val backdrop = view<ImageView>(R.id.camera_fragment_user_picked_image)
        idleUntil { backdrop.visibility == View.VISIBLE && backdrop.drawable != null }
    }

    @Test
    fun aPickedPictureIsTheBackdropFittedOnItsVibrantColourWhenLandscapeAndCroppedWhenPortrait() {
        val screen = CameraScreen()
        val backdrop = screen.view<ImageView>(R.id.camera_fragment_user_picked_image)

        screen.pickPicture(screen.picture("landscape.png", 300, 200))
        assertEquals(ImageView.ScaleType.FIT_CENTER, backdrop.scaleType)
        // A 300×200 picture is landscape, so it is fitted and sits on the colour taken from it.
        assertEquals(0xFFF80000.toInt(), (backdrop.background as ColorDrawable).color)

        screen.click(R.id.camera_fragment_reset_user_selected_picture)
        assertEquals(View.GONE, backdrop.visibility)

        screen.pickPicture(screen.picture("portrait.png", 200, 300))
        assertEquals(ImageView.ScaleType.CENTER_CROP, backdrop.scaleType)
        // A 200×300 picture is portrait, so it is cropped to fill and gets no background.
        assertNull(backdrop.background)
    }

    @Test
    fun theSelectedClipTheCameraFacingAndThePictureComeBackAfterTheActivityIsRecreated() {
        val screen = CameraScreen()
        screen.snapTo(1)
        screen.click(R.id.bottom_camera_actions_switch_camera)
        assertEquals(Facing.FRONT, screen.cameraView.facing)

        screen.controller.recreate()
        // After recreation, the restored selection is seen through the clip's title coming back.
        idleUntil { screen.view<TextView>(R.id.track_title).text == "Good Morning Sunshine" }
        assertEquals(Facing.FRONT, screen.cameraView.facing)

        screen.pickPicture(screen.picture("landscape.png", 300, 200))
        screen.controller.recreate()
        val backdrop = screen.view<ImageView>(R.id.camera_fragment_user_picked_image)
        idleUntil { backdrop.visibility == View.VISIBLE && backdrop.drawable != null }
        assertEquals(Facing.BACK, screen.cameraView.facing)
    }

    @Test
    fun theKeyboardTutorialOpensOnTheFirstStartOnly() {
        val first = CameraScreen(dismissTutorial = false)
        idleUntil { first.destination() == R.id.keyboardInAppTutorialFragment }
        // The first start navigates to the tutorial with source argument 0. Back dismisses it, and
        // the activity is then taken through pause, stop and destroy.
        assertEquals(0, first.nav.currentBackStackEntry!!.arguments!!.getInt("source"))
        first.home.onBackPressedDispatcher.onBackPressed()
        first.controller.pause().stop().destroy()

        val second = CameraScreen(dismissTutorial = false)
        // The second launch in the same app goes straight to the carousel, so the first start has
        // been remembered.
        second.awaitCarousel()
        val camera = second.camera()
        // The test waits until the fragment stops observing the tutorial status, so its decision
        // is final before the destination is checked.
        idleUntil { !camera.viewModel.tutorialStatusLiveData.hasObservers() }
        assertEquals(R.id.cameraFragment, second.destination())
        second.controller.pause().stop().destroy()
    }
}
