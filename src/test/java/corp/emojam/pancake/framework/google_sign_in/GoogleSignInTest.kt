/*
 * Drives the settings screen through Google sign-in with the settings UI helpers and checks both
 * outcomes. With consent, the Firebase user's ID token carries a youtube claim marked linked, and
 * the backend has recorded a server code for that token. When the sign-in page is closed, a
 * cancellation snackbar shows, the form still offers Google sign-in and no Firebase user exists.
 */
package corp.emojam.pancake.framework.google_sign_in

import com.google.firebase.auth.FirebaseAuth
import corp.emojam.pancake.TestBackend
import corp.emojam.pancake.idleUntil
import corp.emojam.pancake.ui.settings.TestGoogle
import corp.emojam.pancake.ui.settings.openSettings
import corp.emojam.pancake.ui.settings.openSettingsFromHome
import corp.emojam.pancake.ui.settings.signInWithGoogle
import corp.emojam.pancake.ui.settings.snackbar
import corp.emojam.pancake.ui.settings.tap
import corp.emojam.pancake.ui.settings.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class GoogleSignInTest {

    @Test
    fun googleSignInSignsInToFirebaseAndLinksYoutubeOnTheBackend() {
        val settings = openSettingsFromHome()
        settings.tap("Sign in")
        settings.tap("Log in")
        settings.signInWithGoogle()

        idleUntil { "Signed in as ${TestGoogle.NAME}" in settings.texts() }
        // Reading result needs the token task to be complete; passing false does not force a
        // refresh, so a cached token may come back.
        val token = FirebaseAuth.getInstance().currentUser!!.getIdToken(false).result!!
        assertEquals(mapOf("isLinked" to true), token.claims["youtube"])
        // linkedCodes maps each ID token to the codes the backend received for it, and the last of
        // these must start with server-.
        assertTrue(TestBackend.server.linkedCodes()[token.token]!!.last().startsWith("server-"))
    }

    @Test
    fun closingTheSignInPageShowsCancelledAndLeavesTheFormSignedOut() {
        val settings = openSettings()
        settings.tap("Sign in")
        settings.tap("Log in")
        settings.signInWithGoogle(consent = false)

        idleUntil { settings.snackbar() != null }
        assertEquals("Google sign-in was cancelled", settings.snackbar())
        assertTrue("Sign in with Google" in settings.texts())
        assertNull(FirebaseAuth.getInstance().currentUser)
    }
}
