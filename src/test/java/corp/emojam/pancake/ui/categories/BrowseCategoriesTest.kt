/*
 * Robolectric tests of the categories screen: each tab's row as served by the backend, a tile
 * whose download fails, and paging of the recent row. It also defines the CategoriesFragment
 * helpers that EmojamsListTest uses. row waits for a row to be laid out, selectRow keeps selecting
 * a tab until its row appears, and rowTexts waits for an exact child count before reading texts.
 * Every test starts with launchHome, and @After calls closeHome even when a test fails.
 */
package corp.emojam.pancake.ui.categories

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.android.material.tabs.TabLayout
import corp.emojam.pancake.R
import corp.emojam.pancake.idleUntil
import corp.emojam.pancake.ui.categories.category.fragments.CategoriesFragment
import corp.emojam.pancake.ui.categories.emojams.recycler.adapters.EmojamsRecyclerAdapter
import corp.emojam.pancake.ui.home.closeHome
import corp.emojam.pancake.ui.home.launchHome
import corp.emojam.pancake.ui.home.openCategories
import corp.emojam.pancake.ui.home.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BrowseCategoriesTest {

    @After
    fun leaveTheApp() = closeHome()

    @Test
    fun eachTabShowsItsRowFromTheBackendAndATileShowsItsGifOnceItsResourcesAreIn() {
        val categories = launchHome().get().openCategories()
        val tabs = categories.requireView().findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("recent", "YouTube", "artists", "moods", "mine"), (0 until 5).map { tabs.getTabAt(it)!!.text })

        val recent = categories.row(0)
        // A tile is read once it is enabled. Then its gif must already be a GifDrawable, and its
        // downloaded audio must match the backend file in size.
        idleUntil { recent.childCount > 0 && recent.getChildAt(0).isEnabled }
        assertEquals(listOf("Good Morning Sunshine", "Happy Feet"), recent.texts(R.id.track_title).take(2))
        assertTrue(recent.getChildAt(0).findViewById<ImageView>(R.id.image).drawable is GifDrawable)
        assertEquals(File("stubs/backend/data/media/clip.mp3").length(), audioFile("e01").length())

        categories.selectRow(1)
        assertEquals(listOf("Daily Giggles", "Studio Beats", "Retro Reel"), categories.rowTexts(1, R.id.channel_name, 3))
        categories.selectRow(2)
        assertEquals(listOf("Nova Lane", "Juno Rivers", "Kite Theory", "Mango Collective"), categories.rowTexts(2, R.id.source_name, 4))
        categories.selectRow(3)
        assertEquals(listOf("Happy", "Sad", "Love", "Party", "Angry"), categories.rowTexts(3, R.id.text, 5))
        // The "mine" tab's row lies inside a container whose not-connected view is expected to
        // become visible.
        val notConnected = (categories.selectRow(4).parent as View).findViewById<View>(R.id.not_connected_container)
        idleUntil { notConnected.visibility == View.VISIBLE }
    }

    @Test
    fun aTileWhoseDownloadFailsShowsAsFailed() {
        // Where the clip's audio downloads to is taken by a folder, so its download fails.
        audioFile("e01").mkdirs()
        val recent = launchHome().get().openCategories().row(0)
        // Waiting for tile 1 to be enabled means loading has finished, so tile 0 staying disabled
        // is its final state.
        idleUntil { recent.childCount > 1 && recent.getChildAt(1).isEnabled }

        val failed = recent.getChildAt(0)
        assertFalse(failed.isEnabled)
        // A failed tile shows neither a progress bar nor an image.
        assertEquals(View.GONE, failed.findViewById<View>(R.id.progress_bar).visibility)
        assertNull(failed.findViewById<ImageView>(R.id.image).drawable)
    }

    @Test
    fun theRecentRowPagesOnAtTheNextOffsetAndStopsAtTheEnd() {
        val recent = launchHome().get().openCategories().row(0)
        val clips = recent.adapter as EmojamsRecyclerAdapter
        idleUntil { clips.itemCount == 20 && clips.getItem(19) != null }
        var mostRows = 0
        // The observer is registered after the first page, so it sees only later insertions. It
        // keeps the highest item count seen, which catches placeholders that are inserted and then
        // removed.
        clips.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                mostRows = maxOf(mostRows, clips.itemCount)
            }
        })

        recent.scrollToPosition(19)
        // Scrolling to the last of 20 rows loads the next page at offset 20, giving 30 rows in
        // all.
        idleUntil { clips.itemCount == 30 && clips.getItem(29) != null }
        assertEquals(listOf("Facepalm", "Jump for Joy"), listOf(20, 21).map { clips.getItem(it)!!.emojam.name })
        assertEquals("Mic Drop", clips.getItem(29)!!.emojam.name)
        // The end: the next page's placeholders come and go with its empty answer.
        recent.scrollToPosition(29)
        // The page after 30 briefly adds 20 placeholders, raising the count to 50, and its empty
        // answer removes them, leaving 30.
        idleUntil { mostRows == 50 && clips.itemCount == 30 }
        assertEquals(30, (0 until 30).count { clips.getItem(it) != null })
    }

    /**
     * The path follows the app's audio cache layout, as in CameraTest's audios/e01.mp3.
     */
    private fun audioFile(id: String) = File(RuntimeEnvironment.getApplication().cacheDir, "audios/$id.mp3")
}

val CategoriesFragment.categoriesView: RecyclerView
    get() = requireView().findViewById(R.id.categories_recycler_view)

/** The inner list of the category row at the position, once the row is laid out. */
fun CategoriesFragment.row(position: Int): RecyclerView {
    // A holder exists only for a laid-out position, so the test waits for it before reading the
    // inner list.
    idleUntil { categoriesView.findViewHolderForAdapterPosition(position) != null }
    return categoriesView.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.recycler_view)
}

/**
 * Taps the row's tab until the row is laid out, as a user would when an update of the row still on
 * screen took the selection back to its own tab.
 */
fun CategoriesFragment.selectRow(position: Int): RecyclerView {
    val tab = requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(position)!!
    idleUntil {
        // Selecting again on every round undoes an update that moved the selection back, and does
        // nothing once the tab is selected.
        if (!tab.isSelected) tab.select()
        categoriesView.findViewHolderForAdapterPosition(position) != null
    }
    return row(position)
}

fun CategoriesFragment.rowTexts(position: Int, id: Int, count: Int): List<String> {
    val row = row(position)
    // Texts are read only when the row holds exactly count children, so a partly bound row is
    // never read.
    idleUntil { row.childCount == count }
    return row.texts(id)
}
