/*
 * Checks the resource download use case against the test backend. The first page of all emojams is
 * fetched into the view model's page store and read back. A free emojam's audio is then downloaded
 * for the app and its video for the keyboard, and each file is compared byte for byte with the
 * backend's media files. A restricted emojam comes back ready with no file, and an emojam whose
 * audio URL the server lacks comes back not ready.
 */
package corp.emojam.pancake.data

import corp.emojam.pancake.TestBackend
import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.domain.models.ResourceReadyDomainModel
import corp.emojam.pancake.domain.models.ResourcesDomainModel
import corp.emojam.pancake.domain.repositories.EmojamsRepository.QueryType
import corp.emojam.pancake.domain.use_cases.DownloadEmojamResourcesUseCase.Origin
import corp.emojam.pancake.domain.use_cases.GetEmojamsByPageUseCase.RequestPayload
import corp.emojam.pancake.ui.categories.emojams.view_models.EmojamsViewModel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EmojamResourcesTest {

    /**
     * Reads a file of the backend's media folder, relative to the working directory of the test
     * run, for the byte comparisons.
     */
    private fun media(file: String) = File("stubs/backend/data/media", file).readBytes()

    /** The first page of all emojams, through the view model's use case, from the backend stand-in. */
    private fun emojams(viewModel: EmojamsViewModel): List<EmojamDomainModel> {
        // Awaiting the fetch of page 0 (20 items under the moment id "all") before observing makes
        // the read see the stored page.
        viewModel.getEmojamsByPageUseCase.fetchByPage(RequestPayload("all", QueryType.BY_MOMENT_ID), 0, 20).await()
        return viewModel.getEmojamsByPageUseCase.observeByPage(QueryType.BY_MOMENT_ID, "all", 0).await()
    }

    @Test
    fun anEmojamsAudioDownloadsForTheAppAndItsVideoForTheKeyboardARestrictedOnesPictureOnly() {
        TestBackend.server
        // A device's shared storage, which Robolectric leaves out: the keyboard's MP4 goes there.
        ShadowEnvironment.addExternalDir("emulated")
        val context = RuntimeEnvironment.getApplication()
        val viewModel = EmojamsViewModel()
        val emojams = emojams(viewModel)
        val free = emojams.first()
        // first with a predicate throws when nothing matches, so the first 20 emojams must include
        // a restricted one.
        val restricted = emojams.first { it.isRestricted }
        val download = viewModel.downloadEmojamResourcesUseCase

        val app = download.download(free, Origin.APP).await()
        val keyboard = download.download(free, Origin.KEYBOARD).await()

        // The app copy goes to the cache directory under audios, named by the id with an mp3
        // extension; the keyboard copy goes to the first external media directory under emojams,
        // with an _0 suffix.
        assertEquals(File(context.cacheDir, "audios/e01.mp3").path, app.fileRequest!!.file)
        assertArrayEquals(media("clip.mp3"), File(app.fileRequest!!.file).readBytes())
        assertEquals(File(context.externalMediaDirs.first(), "emojams/e01_0.mp4").path, keyboard.fileRequest!!.file)
        assertArrayEquals(media("clip.mp4"), File(keyboard.fileRequest!!.file).readBytes())
        // A restricted emojam compares equal to a ready model with a null file request, so nothing
        // is downloaded for it.
        assertEquals(ResourceReadyDomainModel(true, restricted, null), download.download(restricted, Origin.APP).await())
    }

    @Test
    fun anAudioTheServerDoesNotHaveIsNotReady() {
        TestBackend.server
        val viewModel = EmojamsViewModel()
        val free = emojams(viewModel).first()
        val audio = free.track.get()
        // The copy keeps the audio's base URL but points at none.mp3, and the other three resource
        // slots are null.
        val gone = free.copy(track = ResourcesDomainModel(audio.copy(url = audio.url.substringBeforeLast('/') + "/none.mp3"), null, null, null))

        // The failed download yields a not-ready model rather than an error from await.
        assertEquals(ResourceReadyDomainModel(false, gone, null), viewModel.downloadEmojamResourcesUseCase.download(gone, Origin.APP).await())
    }
}
