/*
 * Checks that a notification message, delivered as the messaging library's receiver delivers it,
 * reaches the app's messaging service and is posted with its title and body. The test marks the
 * app's process as cached, builds a RemoteMessage with notification keys and passes it through
 * FcmBroadcastProcessor. Robolectric only records the services an app starts, so the test then
 * starts the recorded service by hand.
 */
package corp.emojam.pancake.services

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Process
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.RemoteMessage
import corp.emojam.pancake.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {

    @Test
    fun aNotificationMessageReachesTheAppsMessagingServiceWhichPostsIt() {
        val app = RuntimeEnvironment.getApplication()
        // The app is not on screen, so the message shows as a notification.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(
            ActivityManager.RunningAppProcessInfo(app.packageName, Process.myPid(), null).apply { importance = IMPORTANCE_CACHED }))
        // The gcm.n keys make this a notification message whose title and body the posted
        // notification must show.
        val message = RemoteMessage.Builder("sender@fcm.example")
            .setMessageId("m1")
            .addData("gcm.n.e", "1")
            .addData("gcm.n.title", "New emojams")
            .addData("gcm.n.body", "Fresh clips from Nova Lane")
            .build()

        // What the messaging library's receiver does with a high-priority message from the
        // device's push service: hands it to the app's declared messaging service.
        val delivery = FcmBroadcastProcessor(app).process(
            Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(message.toIntent()).addFlags(Intent.FLAG_RECEIVER_FOREGROUND))
        // process returns a Task, and waiting for it to complete lets the delivery finish before
        // the started service is read.
        idleUntil { delivery.isComplete }
        val started = shadowOf(app).nextStartedService
        assertEquals(FirebaseCloudMessagingService::class.java.name, started.component!!.className)
        // Builds the recorded service from its own intent, then runs create and startCommand with
        // flags 0 and start id 1, which hands it the message.
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildService(Class.forName(started.component!!.className) as Class<Service>, started).create().startCommand(0, 1)

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        idleUntil { notifications.allNotifications.isNotEmpty() }
        // single fails unless exactly one notification was posted.
        val posted = notifications.allNotifications.single()
        assertEquals("New emojams", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Fresh clips from Nova Lane", posted.extras.getString(NotificationCompat.EXTRA_TEXT))
    }
}
