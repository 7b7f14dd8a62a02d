/*
 * Exercises the categories screen's search against the test backend. Typed queries list the
 * matching clip names and hide the category rows. A query with two pages of matches loads its
 * second page on scrolling, even when the paging threads start late. A category row refreshed
 * mid-search keeps both the query and its results. A query with no match shows the empty message,
 * while a blank query brings the rows back with no results. The type helper drives the
 * SearchView's inner EditText, and searchResults reads the loaded names from the search adapter.
 */
package corp.emojam.pancake.ui.categories

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import corp.emojam.pancake.R
import corp.emojam.pancake.idleUntil
import corp.emojam.pancake.ui.categories.category.fragments.CategoriesFragment
import corp.emojam.pancake.ui.home.closeHome
import corp.emojam.pancake.ui.home.launchHome
import corp.emojam.pancake.ui.home.openCategories
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @After
    fun leaveTheApp() = closeHome()

    @Test
    fun typingListsTheMatchesFromTheBackend() {
        val categories = launchHome().get().openCategories()

        // Three texts set one after another, as keystrokes; the seven expected names are the
        // matches for the last text only.
        categories.type("lo", "lov", "love")
        idleUntil { categories.searchResults().size == 7 }
        assertEquals(
            listOf("Love You Too", "Heartbreak Hotel Lobby", "Sweetheart", "Missing You", "Over the Moon", "Crush", "Kiss Goodnight"),
            categories.searchResults()
        )
        assertEquals(View.GONE, categories.categoriesView.visibility)
    }

    @Test
    fun aQueryWithTwoPagesOfMatchesShowsBothEvenWhenAPageArrivesBeforeItsListListens() {
        val categories = launchHome().get().openCategories()
        // A busy device: the lists' paging workers (single threads with Executors' names) start
        // late, after the rows the database already holds have arrived.
        RxJavaPlugins.setScheduleHandler { work ->
            Runnable { if (Thread.currentThread().name.startsWith("pool-")) Thread.sleep(100); work.run() }
        }
        try {
            // Every artist's name holds an "e": all thirty clips, twenty a page.
            categories.type("e")
            idleUntil { categories.searchResults().size == 20 }
            // Scrolling to index 19, the last row of the first page, makes the list ask for the
            // second page, which holds the remaining ten clips.
            categories.requireView().findViewById<RecyclerView>(R.id.search_recycler_view).scrollToPosition(19)
            idleUntil { categories.searchResults().size == 30 }
            // Indexes 20 and 29 are the first and last rows of the second page.
            assertEquals(listOf("Facepalm", "Mic Drop"), categories.searchResults().let { listOf(it[20], it[29]) })
        } finally {
            // Clearing the handler in finally keeps the delay from reaching later tests in the
            // same JVM, even when an assertion above fails.
            RxJavaPlugins.setScheduleHandler(null)
        }
    }

    @Test
    fun aCategoryRowRefreshedWhileSearchingLeavesTheSearch() {
        val categories = launchHome().get().openCategories()
        categories.type("love")
        idleUntil { categories.searchResults().size == 7 }
        // The observer is registered only after the search has settled, so only the refresh below
        // increases this count.
        var rowsChanged = 0
        categories.categoriesAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                rowsChanged++
            }
        })

        // invalidateCache = true forces a fresh fetch of the first recent page, which changes a
        // category row while the results are still showing.
        categories.viewModel.fetchRecentByPage(0, 20, invalidateCache = true)
        idleUntil { rowsChanged > 0 }

        assertEquals("love", categories.requireView().findViewById<SearchView>(R.id.search_view).query.toString())
        assertEquals(7, categories.searchResults().size)
    }

    @Test
    fun noMatchShowsTheEmptyStateAndABlankQueryBringsTheCategoriesBackAndSearchesNothing() {
        val categories = launchHome().get().openCategories()

        categories.type("zzz")
        val message = categories.requireView().findViewById<TextView>(R.id.search_result_message_text_view)
        idleUntil { message.visibility == View.VISIBLE && message.text == "No results" }

        // A single space is a blank query, so the screen leaves the search and shows the category
        // rows again.
        categories.type(" ")
        // Past the search's debounce.
        val end = System.currentTimeMillis() + 600
        // Each pass advances the paused main looper by 20 ms and also sleeps 20 ms of real time.
        // This way the looper's clock and the background timers both pass the roughly 600 ms
        // window.
        while (System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)).also { Thread.sleep(20) }
        assertEquals(View.VISIBLE, categories.categoriesView.visibility)
        assertEquals(View.GONE, categories.requireView().findViewById<View>(R.id.search_recycler_view).visibility)
        assertEquals(emptyList<String>(), categories.searchResults())
    }
}

/** Types the texts into the search field one after the other, as keystrokes. */
fun CategoriesFragment.type(vararg texts: String) {
    val field = requireView().findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
    // setText replaces the whole text each time, so the field's listeners see each text in turn,
    // as separate edits.
    texts.forEach { field.setText(it) }
}

/**
 * Positions whose item or clip is null are skipped, so the list, and its size, count only the rows
 * that have loaded.
 */
fun CategoriesFragment.searchResults(): List<String> =
    (0 until searchAdapter.itemCount).mapNotNull { searchAdapter.getItem(it)?.emojam?.name }
