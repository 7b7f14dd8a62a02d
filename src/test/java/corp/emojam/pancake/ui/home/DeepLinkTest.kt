/*
 * Drives HomeActivity with links shaped like Firebase Dynamic Links. A source link opens that
 * artist's clip list on a fresh start. A channel link sent to a running activity swaps the camera
 * for that channel's list. A store-review link opens the store listing, both in the running
 * activity and in a cold start that follows a task restart. The link helper attaches serialized
 * link data and resolves the target activity through the manifest. startedActivities drains the
 * application's started activities for one second to collect the pages opened outside the app.
 */
package corp.emojam.pancake.ui.home

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import corp.emojam.pancake.R
import corp.emojam.pancake.idleUntil
import corp.emojam.pancake.ui.camera.fragments.CameraFragment
import corp.emojam.pancake.ui.categories.emojams.fragments.EmojamsFragment
import corp.emojam.pancake.ui.categories.names
import corp.emojam.pancake.ui.home.activities.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    @After
    fun leaveTheApp() = closeHome()

    @Test
    fun aLinkToAnArtistOpensItsListFromTheBackend() {
        // The %20 in the link decodes to the space in the toolbar title checked below.
        val home = launchHome(link("https://links.example/sneak?type=source&name=Nova%20Lane")).get()

        val list = home.waitForScreen<EmojamsFragment>().requireView()
        assertEquals("Nova Lane", list.findViewById<Toolbar>(R.id.toolbar).title)
        assertEquals(
            listOf("Good Morning Sunshine", "Love You Too", "Whoa There", "Sunny Side Up", "Good Vibes Only", "Over the Moon", "Crush", "Wow Just Wow"),
            list.findViewById<RecyclerView>(R.id.recycler_view).names()
        )
    }

    @Test
    fun aLinkToAChannelReachesARunningAppAndTheStoreReviewLinkOpensTheStoreListingColdOrWarm() {
        val running = launchHome()
        // Waiting for the camera first makes the channel link reach an activity that has finished
        // starting, so newIntent exercises the running path.
        running.get().waitForScreen<CameraFragment>()
        running.newIntent(link("https://links.example/sneak?type=channel&name=UCstudiobeats002"))
        val list = running.get().waitForScreen<EmojamsFragment>().requireView()
        assertEquals(listOf("Happy Feet", "Dance All Night", "Party Starter", "Confetti Drop", "Drop the Beat"), list.findViewById<RecyclerView>(R.id.recycler_view).names())

        val storeReviews = Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/store/reviews"))
        running.newIntent(storeReviews)
        // Exactly one outside activity is started, the listing. The shown screen is still the
        // channel list, so handling this link does not navigate inside the app.
        assertEquals(listOf(STORE_LISTING), startedActivities())
        assertEquals(list, running.get().screen!!.view)

        // Started by another app, the link restarts the app's task (its navigation does so), the
        // restarted activity opens the store listing and is back on the camera once left.
        launchHome(storeReviews.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        // This restart is read from the application's shadow, not the activity's, and its data
        // must still be the store-review link.
        val restart = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(storeReviews.data, restart.data)
        val cold = launchHome(restart).get()
        assertEquals(listOf(STORE_LISTING), startedActivities())
        cold.waitForScreen<CameraFragment>()
    }

    /**
     * A link as Firebase Dynamic Links hands it to the app, its link data resolved, routed to the
     * app's activity by the manifest.
     */
    private fun link(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).also {
        // The link data is stored under the extra key that Firebase Dynamic Links reads. Of its
        // fields, only the link URL is set.
        SafeParcelableSerializer.serializeToIntentExtra(
            DynamicLinkData(null, url, 0, 0L, null, null), it, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
        val app = RuntimeEnvironment.getApplication()
        // Resolving through the package manager gives the intent the explicit component the
        // manifest maps it to. A link the manifest does not route fails here on the null result.
        it.component = app.packageManager.resolveActivity(it, 0)!!.activityInfo.let { activity -> ComponentName(activity.packageName, activity.name) }
    }

    /** The links of the activities the app started outside itself since the last call, after its work settled. */
    private fun startedActivities(): List<String> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = mutableListOf<String>()
        val end = System.currentTimeMillis() + 1_000
        // On each check, every pending started activity is drained and those without data are
        // dropped. The condition turns true only once a second has passed, so starts that arrive
        // late are still collected.
        idleUntil {
            generateSequence { app.nextStartedActivity }.mapNotNullTo(started) { it.dataString }
            System.currentTimeMillis() > end
        }
        return started
    }

    private companion object {
        const val STORE_LISTING = "https://play.google.com/store/apps/details?id=corp.emojam.pancake"
    }
}
