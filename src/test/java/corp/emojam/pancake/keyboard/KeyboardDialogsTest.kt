/*
 * Checks the dialogs the keyboard panel shows over its grid, through KeyboardHost. The play
 * tutorial appears on the first open, and once it is tapped away it stays away after the window is
 * hidden and shown again. A tap or a long press on the restricted Party Starter clip opens its
 * disclaimer instead of typing or playing. The disclaimer's message and buttons change with
 * sign-in state: a prompt to sign in that starts HomeActivity, or a members message whose button
 * opens the clip's channel. Views are read only after the disclaimer's progress bar is gone.
 */
package corp.emojam.pancake.keyboard

import android.content.Intent
import android.util.Base64
import android.view.View
import android.widget.TextView
import com.google.android.exoplayer2.Player
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import corp.emojam.pancake.framework.firebase.auth.data_sources.locals.FirebaseAuthLocalDataSourceSharedPreferencesImpl
import corp.emojam.pancake.idleUntil
import corp.emojam.pancake.keyboard.fragments.KeyboardPlayEmojamTutorialDialogFragment
import corp.emojam.pancake.keyboard.fragments.KeyboardRestrictedEmojamDisclaimerDialogFragment
import corp.emojam.pancake.ui.home.activities.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class KeyboardDialogsTest {

    @Test
    fun thePlayTutorialShowsOnTheFirstOpenUntilATapAcknowledgesIt() {
        val keyboard = KeyboardHost()
        idleUntil { keyboard.dialog() != null }
        assertTrue(keyboard.dialog() is KeyboardPlayEmojamTutorialDialogFragment)
        assertEquals("Press and hold a clip to play it.", keyboard.dialog()!!.requireView().findViewById<TextView>(R.id.tutorial_text_view).text)

        keyboard.dismissTutorial()
        assertNull(keyboard.dialog())

        keyboard.service.hideWindow()
        keyboard.service.showWindow(true)
        // After the window is shown again, the panel opens only through the voice key. Waiting on
        // cells gives any dialog time to appear before the null check.
        keyboard.voiceKey().performClick()
        keyboard.cells()
        assertNull(keyboard.dialog())
    }

    @Test
    fun aRestrictedClipOpensItsDisclaimerAskingToSignInOrLinkingToItsChannel() {
        val keyboard = KeyboardHost()
        val restricted = partyStarter(keyboard)

        restricted.performClick()
        val notSignedIn = disclaimer(keyboard)
        assertEquals("Sign in with Google to unlock this emojam.", notSignedIn.findViewById<TextView>(R.id.message)!!.text.toString())
        assertEquals(View.VISIBLE, notSignedIn.findViewById<View>(R.id.google_sign_in_button)!!.visibility)
        assertEquals(View.INVISIBLE, notSignedIn.findViewById<View>(R.id.youtube_button)!!.visibility)
        // The editor stays empty, since a restricted clip types nothing.
        assertEquals("", keyboard.editor.text.toString())
        notSignedIn.findViewById<View>(R.id.google_sign_in_button)!!.performClick()
        // The sign-in button starts HomeActivity; the cancel button then closes this dialog before
        // the signed-in case.
        assertEquals(HomeActivity::class.java.name, shadowOf(keyboard.app).nextStartedActivity.component!!.className)
        notSignedIn.findViewById<View>(R.id.cancel_button)!!.performClick()
        keyboard.idle()

        // Builds a token of three dot-separated parts whose middle is base64url JSON with an email
        // and a name, and signs in to Firebase with it as a Google ID token.
        val payload = Base64.encodeToString("""{"email":"ada@example.com","name":"Ada"}""".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("h.$payload.s", null))
        // Sets the linked flag through the shared-preferences auth source, so the next disclaimer
        // takes the linked branch.
        FirebaseAuthLocalDataSourceSharedPreferencesImpl(keyboard.app).setIsLinked(true).blockingAwait()
        restricted.performClick()
        val linked = disclaimer(keyboard)
        assertEquals("This emojam is for members of Studio Beats.", linked.findViewById<TextView>(R.id.message)!!.text.toString())
        linked.findViewById<View>(R.id.youtube_button)!!.performClick()
        val channel = shadowOf(keyboard.app).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, "https://www.youtube.com/channel/UCstudiobeats002"), listOf(channel.action, channel.dataString))
        keyboard.idle()
        // Opening the channel also closes the dialog.
        assertNull(keyboard.dialog())
    }

    @Test
    fun aLongPressOnARestrictedClipOpensItsDisclaimerInsteadOfPlayingIt() {
        val keyboard = KeyboardHost()
        val restricted = partyStarter(keyboard)

        restricted.performLongClick()

        disclaimer(keyboard)
        // The player is read by reflection from the home's audioPlayer; STATE_IDLE shows that
        // nothing was prepared for the long press.
        assertEquals(Player.STATE_IDLE, ReflectionHelpers.getField<Player>(keyboard.home().audioPlayer, "player").playbackState)
    }

    /** The restricted clip of the Party mood, with the first open's tutorial tapped away. */
    private fun partyStarter(keyboard: KeyboardHost): View {
        keyboard.dismissTutorial()
        // Position 5 is Party in the tab order that KeyboardPanelTest checks: all, mine, Happy,
        // Sad, Love, Party, Angry.
        keyboard.selectTab(5)
        return keyboard.cells()[2].also { assertEquals("Party Starter", keyboard.title(it)) }
    }

    private fun disclaimer(keyboard: KeyboardHost): View {
        // as? gives null while the top dialog is another kind or has no view yet, so the wait
        // continues until the disclaimer has finished loading.
        idleUntil { (keyboard.dialog() as? KeyboardRestrictedEmojamDisclaimerDialogFragment)?.view?.findViewById<View>(R.id.progress_bar)?.visibility == View.GONE }
        return keyboard.dialog()!!.requireView()
    }
}
