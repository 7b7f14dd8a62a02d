package corp.emojam.pancake.ui.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.video.VideoRecorder
import corp.emojam.pancake.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import corp.emojam.pancake.TestBackend
import corp.emojam.pancake.idleUntil
import corp.emojam.pancake.ui.camera.fragments.CameraFragment
import corp.emojam.pancake.ui.camera.recycler.adapter.CameraEmojamRecyclerAdapter
import corp.emojam.pancake.ui.home.activities.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/** The backend stand-in's media files: what the clips' URLs serve. */
val MEDIA = File("stubs/backend/data/media")

/**
 * The app opened from its launcher intent on a device with an external storage and another
 * keyboard selected, camera and microphone allowed unless [allowCamera] is false; unless
 * [dismissTutorial] is false, the first-run keyboard tutorial is dismissed with back, as a user
 * would, and the carousel has its first page.
 * The device's own output (permission answers, media metadata and samples, the camera's video) is
 * given at the boundary, through Robolectric's shadows and the camera library's result listener.
 */
class CameraScreen(allowCamera: Boolean = true, dismissTutorial: Boolean = true) {
    val app = RuntimeEnvironment.getApplication()
    val controller: ActivityController<HomeActivity>

    init {
        TestBackend.server
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, "com.example.keyboard/.Ime")
        ShadowEnvironment.addExternalDir("storage")
        if (allowCamera) shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        controller = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        if (dismissTutorial) {
            idleUntil { destination() == R.id.keyboardInAppTutorialFragment }
            home.onBackPressedDispatcher.onBackPressed()
            awaitCarousel()
        }
    }

    val home: HomeActivity get() = controller.get()
    private val navHost get() = home.supportFragmentManager.findFragmentById(R.id.home_navigation_fragment) as NavHostFragment
    val nav: NavController get() = navHost.navController
    val recyclerView: RecyclerView get() = view(R.id.recycler_view)
    val carousel get() = recyclerView.adapter as CameraEmojamRecyclerAdapter
    val cameraView: CameraView get() = view(R.id.camera_view)

    fun camera() = navHost.childFragmentManager.primaryNavigationFragment as CameraFragment

    fun awaitCarousel() = idleUntil { destination() == R.id.cameraFragment && carousel.itemCount > 1 && carousel.getItem(1) != null }

    fun destination() = nav.currentDestination?.id

    fun <T : View> view(id: Int): T = home.findViewById(id)

    /** Runs the main looper for [millis] of the app's clock while its background work goes on. */
    fun idleFor(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Taps a carousel item, which snaps it under the record button, until its clip is loaded. */
    fun snapTo(position: Int) {
        recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val name = carousel.getItem(position)!!.emojam.name
        idleUntil { idleFor(50); view<TextView>(R.id.track_title).text == name }
    }

    fun tapRecord() {
        val button = view<View>(R.id.record_button)
        val time = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idleFor(0)
    }

    /** The media framework's view of an audio file: its length and its samples. */
    fun deviceKnowsAudio(file: File, millis: Int, samples: ByteArray = file.readBytes()) {
        ShadowMediaMetadataRetriever.addMetadata(file.path, MediaMetadataRetriever.METADATA_KEY_DURATION, millis.toString())
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.path), MediaFormat.createAudioFormat("audio/mpeg", 44100, 1), samples)
    }

    /** The file the app handed to the camera for the recording. */
    fun recordingFile(): File = File(app.cacheDir, "videos").listFiles()!!.single()

    /**
     * The camera's video recorder ends: it wrote [clip] into the file the app gave it, [millis]
     * long, and reports the result to the library's engine, which hands it to the app's listener.
     */
    fun cameraRecorded(clip: File, millis: Int): File {
        val file = recordingFile()
        clip.copyTo(file, overwrite = true)
        ShadowMediaMetadataRetriever.addMetadata(file.path, MediaMetadataRetriever.METADATA_KEY_DURATION, millis.toString())
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.path), MediaFormat.createVideoFormat("video/avc", 320, 240), clip.readBytes())
        val result = ReflectionHelpers.callConstructor(VideoResult.Stub::class.java).apply { this.file = file }
        // The app's background work runs on the main looper meanwhile: on a device the muxing
        // takes longer than the navigation to the share screen, which then awaits its file.
        RxJavaPlugins.setIoSchedulerHandler { AndroidSchedulers.mainThread() }
        try {
            ReflectionHelpers.getField<VideoRecorder.VideoResultListener>(cameraView, "mCameraEngine").onVideoResult(result, null)
            idleFor(0)
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null)
        }
        return file
    }

    fun click(id: Int) {
        view<View>(id).performClick()
        idleFor(0)
    }

    fun snackbarText(): CharSequence? =
        home.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text

    /** The system's permission dialog answers the app's last request. */
    fun answerPermissions(grant: Boolean) {
        val request = shadowOf(home).nextStartedActivityForResult.intent
        val names = request.getStringArrayExtra(EXTRA_PERMISSION_NAMES)!!
        if (grant) shadowOf(app).grantPermissions(*names) else shadowOf(app).denyPermissions(*names)
        val answers = IntArray(names.size) { if (grant) 0 else -1 }
        shadowOf(home).receiveResult(
            request, Activity.RESULT_OK,
            Intent().putExtra(EXTRA_PERMISSION_NAMES, names).putExtra(EXTRA_PERMISSION_RESULTS, answers)
        )
        idleFor(0)
    }

    private companion object {
        const val EXTRA_PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        const val EXTRA_PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"
    }
}
