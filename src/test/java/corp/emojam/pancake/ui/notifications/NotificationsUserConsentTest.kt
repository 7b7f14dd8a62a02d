/*
 * Opens the notifications consent screen from settings and checks its title and explanation. It
 * then answers Allow and expects to be back on settings, with the consent flag set in the stored
 * tutorial state.
 */
package corp.emojam.pancake.ui.notifications

import android.widget.TextView
import corp.emojam.pancake.R
import corp.emojam.pancake.data.await
import corp.emojam.pancake.domain.models.TutorialStatusDomainModel.States
import corp.emojam.pancake.idleUntil
import corp.emojam.pancake.ui.camera.view_models.CameraViewModel
import corp.emojam.pancake.ui.notifications.fragments.NotificationsUserConsentFragment
import corp.emojam.pancake.ui.settings.fragments.SettingsFragment
import corp.emojam.pancake.ui.settings.openSettingsFromHome
import corp.emojam.pancake.ui.settings.screen
import corp.emojam.pancake.ui.settings.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NotificationsUserConsentTest {

    @Test
    fun answeringTheConsentRecordsItAndGoesBackToSettings() {
        val settings = openSettingsFromHome()
        settings.tap("Notifications")
        assertEquals(NotificationsUserConsentFragment::class.java, settings.screen().javaClass)
        val texts = listOf(R.id.title_text_view, R.id.explanations_text_view).map { settings.screen().requireView().findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("Get notified", "Allow notifications to hear when new emojams arrive."), texts)
        settings.tap("Allow")

        assertEquals(SettingsFragment::class.java, settings.screen().javaClass)
        val tutorial = CameraViewModel().refreshTutorialStateUseCase
        // states is a set of flags; the masked value is non-zero only once the consent is
        // recorded. Each check refreshes and rereads the stored state.
        idleUntil { tutorial.refresh().await().states and States.NOTIFICATIONS_USER_CONSENT != 0 }
    }
}
