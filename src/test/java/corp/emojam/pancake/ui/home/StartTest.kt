package corp.emojam.pancake.ui.home

import androidx.recyclerview.widget.RecyclerView
import corp.emojam.pancake.EmojamApplication
import corp.emojam.pancake.R
import corp.emojam.pancake.TestBackend
import corp.emojam.pancake.idleUntil
import corp.emojam.pancake.ui.camera.recycler.adapter.CameraEmojamRecyclerAdapter
import corp.emojam.pancake.ui.home.activities.HomeActivity
import corp.emojam.pancake.ui.settings.appKeyboard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun theLauncherOpensHomeWithTheCarouselFilledFromTheBackend() {
        TestBackend.server
        // The app's keyboard is enabled, else the camera screen opens the keyboard tutorial over
        // the carousel as soon as it has read the tutorial state.
        appKeyboard(enabled = true)
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)

        val launched = Robolectric.buildActivity(HomeActivity::class.java, launch).setup()
        val home = launched.get()

        assertNotNull(EmojamApplication.viewModelComponent)
        val carousel = home.findViewById<RecyclerView>(R.id.recycler_view).adapter as CameraEmojamRecyclerAdapter
        idleUntil { carousel.itemCount > 1 && carousel.getItem(1) != null }
        assertEquals(CameraEmojamRecyclerAdapter.BLANK_TYPE, carousel.getItemViewType(0))
        assertEquals("Good Morning Sunshine", carousel.getItem(1)!!.emojam.name)
        assertEquals(21, carousel.itemCount)
        // Closed, so its camera screen's work does not run on into the next test.
        launched.pause().stop().destroy()
    }
}
