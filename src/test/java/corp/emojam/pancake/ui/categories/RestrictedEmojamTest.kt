/*
 * Follows a members-only clip from the recent row. Clicking it opens the restricted disclaimer
 * dialog, which offers Google sign-in and hides the channel button. Signing in through the
 * dialog's own button closes the dialog. A second click reopens it with sign-in hidden and the
 * channel button shown, and that button starts an activity viewing the clip's channel page. The
 * dialog is looked up among the navigation host's child fragments, because dialog destinations are
 * not the host's primary fragment.
 */
package corp.emojam.pancake.ui.categories

import android.view.View
import android.widget.TextView
import corp.emojam.pancake.R
import corp.emojam.pancake.idleUntil
import corp.emojam.pancake.ui.categories.emojams.fragments.RestrictedEmojamDisclaimerDialogFragment
import corp.emojam.pancake.ui.home.destinations
import corp.emojam.pancake.ui.home.closeHome
import corp.emojam.pancake.ui.home.launchHome
import corp.emojam.pancake.ui.home.openCategories
import corp.emojam.pancake.ui.settings.signInWithGoogle
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RestrictedEmojamTest {

    @After
    fun leaveTheApp() = closeHome()

    @Test
    fun aRestrictedClipOpensTheDisclaimerWhereAGoogleSignInUnlocksTheLinkToItsChannel() {
        val home = launchHome().get()
        val recent = home.openCategories().row(0)
        // A count of twenty means the first page of recent clips has arrived, so position 8 exists
        // before the list scrolls to it.
        idleUntil { recent.adapter!!.itemCount == 20 }
        recent.scrollToPosition(8)
        // Scrolling only requests a layout, so the view holder for position 8 can be null until
        // the next pass; hence the null-safe wait.
        idleUntil { recent.findViewHolderForAdapterPosition(8)?.itemView?.isEnabled == true }
        val partyStarter = recent.findViewHolderForAdapterPosition(8)!!.itemView
        assertEquals("Party Starter", partyStarter.findViewById<TextView>(R.id.track_title).text)
        // The lock view is already visible on the row before any click, marking the clip as
        // restricted.
        assertEquals(View.VISIBLE, partyStarter.findViewById<View>(R.id.lock).visibility)

        partyStarter.performClick()
        idleUntil { home.destinations.any { it is RestrictedEmojamDisclaimerDialogFragment && it.view != null } }
        val dialog = home.destinations.filterIsInstance<RestrictedEmojamDisclaimerDialogFragment>().single().requireView()
        // The message and button visibilities are read only once the progress bar is gone.
        idleUntil { dialog.findViewById<View>(R.id.progress_bar).visibility == View.GONE }
        assertEquals(
            "This emojam is for channel members. Sign in with Google to unlock it.",
            dialog.findViewById<TextView>(R.id.message).text
        )
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.main_group).visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.google_sign_in_button).visibility)
        // INVISIBLE rather than GONE, so the channel button still keeps its space in the layout.
        assertEquals(View.INVISIBLE, dialog.findViewById<View>(R.id.youtube_button).visibility)

        // Signed in with Google (and so linked) from the disclaimer, the clip's disclaimer links
        // to its channel.
        home.signInWithGoogle(button = dialog.findViewById(R.id.google_sign_in_button))
        // Waits until the first dialog has left the host, so the second click opens a new dialog
        // and the single() lookup below finds only that one.
        idleUntil { home.destinations.none { it is RestrictedEmojamDisclaimerDialogFragment } }
        partyStarter.performClick()
        idleUntil { home.destinations.any { it is RestrictedEmojamDisclaimerDialogFragment && it.view != null } }
        val linked = home.destinations.filterIsInstance<RestrictedEmojamDisclaimerDialogFragment>().single().requireView()
        // As inflated, before the account's status arrives, every button shows.
        idleUntil { linked.findViewById<View>(R.id.progress_bar).visibility == View.GONE && linked.findViewById<View>(R.id.youtube_button).visibility == View.VISIBLE }
        assertEquals(View.INVISIBLE, linked.findViewById<View>(R.id.google_sign_in_button).visibility)
        linked.findViewById<View>(R.id.youtube_button).performClick()
        // The button's click starts an activity. The shadow returns that intent, and its data
        // string is the channel page.
        assertEquals("https://www.youtube.com/channel/UCstudiobeats002", shadowOf(home).nextStartedActivity.dataString)
    }
}
