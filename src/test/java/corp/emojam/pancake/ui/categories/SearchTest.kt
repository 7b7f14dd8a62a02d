package corp.emojam.pancake.ui.categories

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import corp.emojam.pancake.R
import corp.emojam.pancake.idleUntil
import corp.emojam.pancake.ui.categories.category.fragments.CategoriesFragment
import corp.emojam.pancake.ui.home.closeHome
import corp.emojam.pancake.ui.home.launchHome
import corp.emojam.pancake.ui.home.openCategories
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

        categories.type("lo", "lov", "love")
        idleUntil { categories.searchResults().size == 7 }
        assertEquals(
            listOf("Love You Too", "Heartbreak Hotel Lobby", "Sweetheart", "Missing You", "Over the Moon", "Crush", "Kiss Goodnight"),
            categories.searchResults()
        )
        assertEquals(View.GONE, categories.categoriesView.visibility)
    }

    @Test
    fun noMatchShowsTheEmptyStateAndABlankQueryBringsTheCategoriesBackAndSearchesNothing() {
        val categories = launchHome().get().openCategories()

        categories.type("zzz")
        val message = categories.requireView().findViewById<TextView>(R.id.search_result_message_text_view)
        idleUntil { message.visibility == View.VISIBLE && message.text == "No results" }

        categories.type(" ")
        // Past the search's debounce.
        val end = System.currentTimeMillis() + 600
        while (System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)).also { Thread.sleep(20) }
        assertEquals(View.VISIBLE, categories.categoriesView.visibility)
        assertEquals(View.GONE, categories.requireView().findViewById<View>(R.id.search_recycler_view).visibility)
        assertEquals(emptyList<String>(), categories.searchResults())
    }
}

/** Types the texts into the search field one after the other, as keystrokes. */
fun CategoriesFragment.type(vararg texts: String) {
    val field = requireView().findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
    texts.forEach { field.setText(it) }
}

fun CategoriesFragment.searchResults(): List<String> =
    (0 until searchAdapter.itemCount).mapNotNull { searchAdapter.getItem(it)?.emojam?.name }
