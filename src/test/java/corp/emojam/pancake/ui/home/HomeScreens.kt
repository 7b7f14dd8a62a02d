package corp.emojam.pancake.ui.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import corp.emojam.pancake.R
import corp.emojam.pancake.TestBackend
import corp.emojam.pancake.idleUntil
import corp.emojam.pancake.ui.camera.fragments.CameraFragment
import corp.emojam.pancake.ui.categories.category.fragments.CategoriesFragment
import corp.emojam.pancake.ui.home.activities.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

// The tests' way through the app: HomeActivity started as the launcher (or a link) starts it, and
// its screens reached as a user reaches them.

fun launcherIntent(): Intent = RuntimeEnvironment.getApplication().let { app ->
    app.packageManager.getLaunchIntentForPackage(app.packageName)!!
}

private val launched = mutableListOf<ActivityController<HomeActivity>>()

/** Starts HomeActivity with the intent against the backend stand-in. */
fun launchHome(intent: Intent = launcherIntent()): ActivityController<HomeActivity> {
    TestBackend.server
    return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().also(launched::add)
}

/**
 * Leaves the activities the test started, as a user leaving the app does, so that their work still
 * under way ends with them instead of reaching the next test's app.
 */
fun closeHome() {
    launched.forEach { it.pause().stop().destroy() }
    launched.clear()
}

/** The destination the home navigation graph shows. */
val HomeActivity.screen: Fragment?
    get() = supportFragmentManager.findFragmentById(R.id.home_navigation_fragment)!!
        .childFragmentManager.primaryNavigationFragment

/** The fragments the home navigation host holds (dialog destinations are not primary). */
val HomeActivity.destinations: List<Fragment>
    get() = supportFragmentManager.findFragmentById(R.id.home_navigation_fragment)!!.childFragmentManager.fragments

inline fun <reified F : Fragment> HomeActivity.waitForScreen(): F {
    idleUntil { screen is F && screen!!.view != null }
    return screen as F
}

/** The camera screen's search button opens the categories. */
fun HomeActivity.openCategories(): CategoriesFragment {
    waitForScreen<CameraFragment>().requireView().findViewById<View>(R.id.bottom_camera_actions_search).performClick()
    return waitForCategories()
}

/** The categories screen once its categories (the tabs) arrived. */
fun HomeActivity.waitForCategories(): CategoriesFragment = waitForScreen<CategoriesFragment>().also { categories ->
    val tabs = categories.requireView().findViewById<TabLayout>(R.id.tab_layout)
    idleUntil { tabs.tabCount == 5 && !tabs.getTabAt(4)!!.text.isNullOrEmpty() }
}

/** The texts of the views with the id in the recycler's laid-out rows. */
fun RecyclerView.texts(id: Int): List<String> =
    (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }
