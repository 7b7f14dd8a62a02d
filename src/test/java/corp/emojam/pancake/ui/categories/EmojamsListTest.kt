/*
 * Robolectric tests that a mood, an artist and a channel each open their list of clips from the
 * backend, and that a list left behind lets its paging thread end. openList reaches the
 * categories, selects the tab and taps the named tile. shownList checks the title, reads the names
 * and goes back, so the next openList finds the categories already on screen. The names helper
 * reads a list only when every counted item is loaded.
 */
package corp.emojam.pancake.ui.categories

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import corp.emojam.pancake.R
import corp.emojam.pancake.idleUntil
import corp.emojam.pancake.ui.categories.category.fragments.CategoriesFragment
import corp.emojam.pancake.ui.categories.emojams.fragments.EmojamsFragment
import corp.emojam.pancake.ui.categories.emojams.recycler.adapters.EmojamsRecyclerAdapter
import corp.emojam.pancake.ui.home.activities.HomeActivity
import corp.emojam.pancake.ui.home.closeHome
import corp.emojam.pancake.ui.home.launchHome
import corp.emojam.pancake.ui.home.openCategories
import corp.emojam.pancake.ui.home.screen
import corp.emojam.pancake.ui.home.waitForCategories
import corp.emojam.pancake.ui.home.waitForScreen
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.ThreadPoolExecutor

@RunWith(RobolectricTestRunner::class)
class EmojamsListTest {

    @After
    fun leaveTheApp() = closeHome()

    @Test
    fun aMoodAnArtistAndAChannelOpenTheirListsFromTheBackend() {
        val home = launchHome().get()

        home.openList(tab = 3, tileText = R.id.text, name = "Party")
        assertEquals(
            listOf("Happy Feet", "Dance All Night", "Party Starter", "Confetti Drop", "Good Vibes Only", "Friday Feeling", "Drop the Beat"),
            home.shownList("Party")
        )
        home.openList(tab = 2, tileText = R.id.source_name, name = "Kite Theory")
        assertEquals(
            listOf("Not Today", "Big Laugh", "Rage Quit", "Slow Burn", "Facepalm", "Grumpy Cat Mode", "Mic Drop"),
            home.shownList("Kite Theory")
        )
        home.openList(tab = 1, tileText = R.id.channel_name, name = "Daily Giggles")
        // The channel list holds four clips, fewer than the seven of the other two lists.
        assertEquals(listOf("Big Laugh", "Rage Quit", "Facepalm", "Wow Just Wow"), home.shownList("Daily Giggles"))
    }

    @Test
    fun aListLeftBehindKeepsNoPagingThread() {
        val home = launchHome().get()
        home.openList(tab = 3, tileText = R.id.text, name = "Party")
        val clips = home.waitForScreen<EmojamsFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter!!
        home.shownList("Party")
        // The executor is reached by reflection through the adapter's delegate and its
        // singleScheduler. Its pool is checked after shownList has already gone back from the
        // list.
        val scheduler = ReflectionHelpers.getField<Any>(ReflectionHelpers.getField<Any>(clips, "delegate"), "singleScheduler")
        val worker = ReflectionHelpers.getField<ThreadPoolExecutor>(scheduler, "executor")
        // The test passes only when the pool has shrunk to no threads after the list was left.
        idleUntil { worker.poolSize == 0 }
    }

    /** From the camera (or back from a list) to the categories, then a tap on the named tile of the tab's row. */
    private fun HomeActivity.openList(tab: Int, tileText: Int, name: String) {
        // The categories are reused if they are already shown, for example after shownList went
        // back; otherwise they are opened from the camera.
        val categories = (screen as? CategoriesFragment) ?: openCategories()
        val row = categories.selectRow(tab)
        // The lambda scans the children again on every call, because rows can be rebound while the
        // test waits.
        val tile = { (0 until row.childCount).map(row::getChildAt).firstOrNull { it.findViewById<TextView>(tileText).text == name } }
        idleUntil { tile() != null }
        tile()!!.performClick()
    }

    /** The list EmojamsFragment shows under the title, read once its page arrived; then back to the categories. */
    private fun HomeActivity.shownList(title: String): List<String> {
        val list = waitForScreen<EmojamsFragment>().requireView()
        assertEquals(title, list.findViewById<Toolbar>(R.id.toolbar).title)
        val names = list.findViewById<RecyclerView>(R.id.recycler_view).names()
        // Going back and waiting for the categories leaves the activity ready for the next
        // openList.
        onBackPressed()
        waitForCategories()
        return names
    }
}

/** The names of the emojams the list holds, once its first page arrived. */
fun RecyclerView.names(): List<String> {
    val clips = adapter as EmojamsRecyclerAdapter
    // Every counted item must be non-null, so placeholders for a page still loading are never read
    // as names.
    idleUntil { clips.itemCount > 0 && (0 until clips.itemCount).all { clips.getItem(it) != null } }
    return (0 until clips.itemCount).map { clips.getItem(it)!!.emojam.name }
}
