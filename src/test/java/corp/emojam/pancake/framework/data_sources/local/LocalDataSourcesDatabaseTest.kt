/*
 * Exercises the Room-backed local data sources of emojams and moments on a database built from the
 * Robolectric application. The emojam test stores a page of two emojams under a mood and page
 * number, then reads them back by mood and page and by id. The moments test writes page 0 twice
 * and checks that the second list replaces the first, while a moment dropped from the page can
 * still be fetched by id. JUnit makes a new instance for each test, so the database field is
 * created once per test.
 */
package corp.emojam.pancake.framework.data_sources.local

import corp.emojam.pancake.data.data_sources.local.EmojamLocalDataSource
import corp.emojam.pancake.domain.models.ArtistDomainModel
import corp.emojam.pancake.domain.models.AudioDomainModel
import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.domain.models.ImageDomainModel
import corp.emojam.pancake.domain.models.MediaDomainModel.Extension
import corp.emojam.pancake.domain.models.MediaDomainModel.Quality
import corp.emojam.pancake.domain.models.MomentDomainModel
import corp.emojam.pancake.domain.models.ResourcesDomainModel
import corp.emojam.pancake.domain.models.TagDomainModel
import corp.emojam.pancake.domain.models.VideoDomainModel
import corp.emojam.pancake.framework.data_sources.local.emojams.EmojamLocalDataSourceRoomImpl
import corp.emojam.pancake.framework.data_sources.local.moments.MomentsLocalDataSourceRoomImpl
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class LocalDataSourcesDatabaseTest {

    private val database = LocalDataSourcesRoomDatabaseImpl.create(RuntimeEnvironment.getApplication())

    /**
     * Builds a full emojam whose URLs all embed its id, so two ids give unequal models. The audio,
     * video and image resources fill different slots of ResourcesDomainModel and leave others
     * null, and the round trip must keep both.
     */
    private fun emojam(id: String, restricted: Boolean) = EmojamDomainModel(
        id,
        if (restricted) EmojamDomainModel.Visibility.RESTRICTED else EmojamDomainModel.Visibility.PUBLIC,
        "clip $id",
        ArtistDomainModel("a1", "Nova Lane", "http://127.0.0.1/a1.png"),
        ResourcesDomainModel(
            AudioDomainModel(id, Quality.VERY_LOW, Extension.MP3, "http://127.0.0.1/$id-0.mp3"),
            AudioDomainModel(id, Quality.VERY_LOW, Extension.MP3, "http://127.0.0.1/$id-0.mp3"),
            null,
            AudioDomainModel(id, Quality.HIGH, Extension.M4A, "http://127.0.0.1/$id-2.m4a")
        ),
        ResourcesDomainModel(
            VideoDomainModel(id, Quality.LOW, Extension.MP4, "http://127.0.0.1/$id-1.mp4"),
            null,
            VideoDomainModel(id, Quality.LOW, Extension.MP4, "http://127.0.0.1/$id-1.mp4"),
            null
        ),
        ResourcesDomainModel(
            ImageDomainModel(id, Quality.VERY_LOW, Extension.GIF, "http://127.0.0.1/$id-0.gif"),
            ImageDomainModel(id, Quality.VERY_LOW, Extension.GIF, "http://127.0.0.1/$id-0.gif"),
            null,
            null
        ),
        "https://www.youtube.com/channel/c$id",
        "Channel $id",
        listOf(TagDomainModel("t1", "happy"), TagDomainModel("t2", "party"))
    )

    @Test
    fun storesAPageOfEmojamsForAMoodAndObservesIt() {
        val emojams = EmojamLocalDataSourceRoomImpl(database.emojamDao())
        val page = listOf(emojam("e1", false), emojam("e2", true))

        // blockingAwait returns only once the Completable finishes, so the reads below see the
        // stored page.
        emojams.updatePage(page, "happy", EmojamLocalDataSource.PageType.MOMENT, 0).blockingAwait()

        // The whole list must come back equal, order included, so every field and every null
        // survives storage.
        assertEquals(page, emojams.observeByPageByMomentId("happy", 0).blockingFirst())
        // Page 1 of the same mood and page 0 of another mood both come back as empty lists,
        // because a page is keyed by mood and number together.
        assertEquals(emptyList<EmojamDomainModel>(), emojams.observeByPageByMomentId("happy", 1).blockingFirst())
        assertEquals(emptyList<EmojamDomainModel>(), emojams.observeByPageByMomentId("sad", 0).blockingFirst())
        // Lookup by id finds the restricted emojam regardless of its page.
        assertEquals(page[1], emojams.fetchByEmojamId("e2").blockingGet())
    }

    @Test
    fun replacesAPageOfMoods() {
        val moments = MomentsLocalDataSourceRoomImpl(database.momentsDao())
        val happy = MomentDomainModel("Happy", "Happy", URI.create("/api/v1/emojams?tags=happy"))
        val sad = MomentDomainModel("Sad", "Sad", URI.create("/api/v1/emojams?tags=sad"))

        // These moments calls are subscribed on the io scheduler, unlike the emojam calls above;
        // blockingAwait still waits for each write to finish.
        moments.updatePage(0, listOf(MomentDomainModel.ALL, happy)).subscribeOn(Schedulers.io()).blockingAwait()
        moments.updatePage(0, listOf(MomentDomainModel.ALL, sad)).subscribeOn(Schedulers.io()).blockingAwait()

        // The second write for page 0 replaces the first list: Happy leaves the page and Sad
        // follows ALL.
        assertEquals(listOf(MomentDomainModel.ALL, sad), moments.observeByPage(0).blockingFirst())
        // Happy is still found by its id after leaving the page, so replacing a page does not
        // delete the moments it held.
        assertEquals(happy, moments.fetchByMomentId("Happy").subscribeOn(Schedulers.io()).blockingGet())
    }
}
