package corp.emojam.pancake.data

import corp.emojam.pancake.TestBackend
import corp.emojam.pancake.domain.repositories.EmojamsRepository.QueryType
import corp.emojam.pancake.domain.use_cases.GetEmojamsByPageUseCase.RequestPayload
import corp.emojam.pancake.ui.categories.category.view_models.CategoriesViewModel
import corp.emojam.pancake.ui.categories.emojams.view_models.EmojamsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Moods, emojam lists and search, through the use cases the app's view models get. */
@RunWith(RobolectricTestRunner::class)
class BrowseTest {

    private lateinit var categories: CategoriesViewModel

    @Before
    fun setUp() {
        TestBackend.server
        categories = CategoriesViewModel()
    }

    private fun fetchMoods() = categories.getMomentsByPageUseCase.fetchByPage(Unit, 0, 20).await()

    /** Every page of a list as EmojamsFragment pages it, up to the empty page that ends paging. */
    private fun pages(queryId: String, queryType: QueryType, limit: Int): List<List<String>> {
        val emojams = EmojamsViewModel().getEmojamsByPageUseCase
        val pages = mutableListOf<List<String>>()
        while (true) {
            // The page index is pages.size, so the first call asks for page 0 and each stored page
            // moves the index on by one.
            val result = emojams.fetchByPage(RequestPayload(queryId, queryType), pages.size, limit).await()
            val names = emojams.observeByPage(queryType, queryId, pages.size).await().map { it.name }
            // An empty fetch ends paging, and its stored page must then be empty too; for the
            // channel list with limit 2, five emojams give pages of 2, 2 and 1, and page 3 comes
            // back empty.
            if (result.isEmpty) {
                assertEquals(emptyList<String>(), names)
                return pages
            }
            pages += names
        }
    }

    @Test
    fun theMoodsPageStartsWithAllAndMine() {
        assertFalse(fetchMoods().isEmpty)

        assertEquals(
            listOf("all", "mine", "Happy", "Sad", "Love", "Party", "Angry"),
            categories.getMomentsByPageUseCase.observeByPage(0).await().map { it.id }
        )
    }

    @Test
    fun aChannelsAnArtistsAndAMoodsEmojamsComePageByPageUntilAnEmptyPage() {
        fetchMoods()

        assertEquals(
            listOf(listOf("Happy Feet", "Dance All Night"), listOf("Party Starter", "Confetti Drop"), listOf("Drop the Beat")),
            pages("UCstudiobeats002", QueryType.BY_CHANNEL_ID, 2)
        )
        // Seven emojams with limit 3 split into pages of 3, 3 and 1 before the empty fourth
        // request.
        assertEquals(
            listOf(
                listOf("Not Today", "Big Laugh", "Rage Quit"),
                listOf("Slow Burn", "Facepalm", "Grumpy Cat Mode"),
                listOf("Mic Drop")
            ),
            pages("Kite Theory", QueryType.BY_ARTIST_ID, 3)
        )
        // Six sad emojams with limit 4 give a full page of four and a page of two; the third
        // request is empty.
        assertEquals(
            listOf(
                listOf("Tears in the Rain", "Heartbreak Hotel Lobby", "Blue Monday Blues", "Missing You"),
                listOf("Rainy Window", "Lonely Road")
            ),
            pages("Sad", QueryType.BY_MOMENT_ID, 4)
        )
    }

    @Test
    fun searchFindsATermsEmojamsAndNothingForATermWithNoResult() {
        // Each term gets its own use case from the factory.
        val sad = categories.searchByPageUseCaseFactory.create()
        val none = categories.searchByPageUseCaseFactory.create()

        // With a limit of 20, all six matches for sad land on page 0.
        assertFalse(sad.fetchByPage("sad", 0, 20).await().isEmpty)
        assertEquals(
            listOf("Tears in the Rain", "Heartbreak Hotel Lobby", "Blue Monday Blues", "Missing You", "Rainy Window", "Lonely Road"),
            sad.observeByPage("sad", 0).await().map { it.name }
        )
        // A term with no match gives an empty fetch and an empty stored page 0.
        assertTrue(none.fetchByPage("xylophone", 0, 20).await().isEmpty)
        assertEquals(emptyList<String>(), none.observeByPage("xylophone", 0).await())
    }
}
