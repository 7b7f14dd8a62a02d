/*
 * Covers linking YouTube from the account screen. A signed-in owner of four clips links through
 * Google sign-in, and the backend records the code it received. Logging out then signs out of
 * Firebase and empties the stored mine list. When the API base URL setting names a different host,
 * the link is refused, an error snackbar shows and the account stays unlinked. The @After method
 * restores that setting, even after a failure, so later tests reach the backend again.
 */
package corp.emojam.pancake.ui.my_account

import com.google.firebase.auth.FirebaseAuth
import corp.emojam.pancake.TestBackend
import corp.emojam.pancake.data.await
import corp.emojam.pancake.domain.repositories.EmojamsRepository.QueryType
import corp.emojam.pancake.domain.use_cases.GetEmojamsByPageUseCase.RequestPayload
import corp.emojam.pancake.idleUntil
import corp.emojam.pancake.ui.categories.emojams.view_models.EmojamsViewModel
import corp.emojam.pancake.ui.settings.firebaseAccount
import corp.emojam.pancake.ui.settings.openSettings
import corp.emojam.pancake.ui.settings.openSettingsFromHome
import corp.emojam.pancake.ui.settings.signInWithGoogle
import corp.emojam.pancake.ui.settings.snackbar
import corp.emojam.pancake.ui.settings.tap
import corp.emojam.pancake.ui.settings.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MyAccountTest {

    @After
    fun theApiSettingNamesTheBackendAgain() {
        System.setProperty("emojam.api.base_url", TestBackend.server.baseUrl())
    }

    @Test
    fun myAccountLinksYoutubeAndLoggingOutClearsTheMineList() {
        TestBackend.server
        // The owner of four emojams in the backend stand-in's data set, with their mine list fetched.
        firebaseAccount("demo@emojam.example", "secret1", "Demo", signedIn = true)
        val emojams = EmojamsViewModel().getEmojamsByPageUseCase
        // Fetching the first page of twenty stores the owner's clips before any screen opens; the
        // same page is read again after logging out.
        emojams.fetchByPage(RequestPayload("mine", QueryType.BY_MOMENT_ID), 0, 20).await()
        assertEquals(4, emojams.observeByPage(QueryType.BY_MOMENT_ID, "mine", 0).await().size)

        val settings = openSettingsFromHome()
        assertFalse("logged_in" in settings.texts())
        settings.tap("Signed in as Demo")
        assertFalse("Connected with YouTube" in settings.texts())
        settings.tap("Link your YouTube account")
        settings.signInWithGoogle()

        idleUntil { "Connected with YouTube" in settings.texts() }
        assertFalse("Link your YouTube account" in settings.texts())
        // The last code the backend recorded for this email must start with server-.
        assertTrue(TestBackend.server.linkedCodes()["demo@emojam.example"]!!.last().startsWith("server-"))

        settings.tap("Log out")
        idleUntil { "Sign in" in settings.texts() }
        assertNull(FirebaseAuth.getInstance().currentUser)
        // The same page now reads zero, so logging out cleared the stored mine list, not just the
        // screen.
        assertEquals(0, emojams.observeByPage(QueryType.BY_MOMENT_ID, "mine", 0).await().size)
    }

    @Test
    fun aLinkTheBackendRefusesShowsTheErrorAndLeavesTheAccountUnlinked() {
        TestBackend.server
        firebaseAccount("bob@mail.example", "secret1", "Bob", signedIn = true)
        val settings = openSettings()
        settings.tap("Signed in as Bob")
        settings.tap("Link your YouTube account")
        // The API setting names the backend by another host name than the one the app's client
        // was built with: the app sends the link without the user's bearer token, which the
        // backend refuses.
        System.setProperty("emojam.api.base_url", TestBackend.server.baseUrl().replace("127.0.0.1", "localhost"))
        settings.signInWithGoogle()

        idleUntil { settings.snackbar() != null }
        assertEquals("Google sign-in failed", settings.snackbar())
        // The ID token's youtube claim still holds isLinked false, so the refused link left the
        // account unchanged.
        assertEquals(mapOf("isLinked" to false), FirebaseAuth.getInstance().currentUser!!.getIdToken(false).result!!.claims["youtube"])
        assertNull(TestBackend.server.linkedCodes()["bob@mail.example"])
    }
}
