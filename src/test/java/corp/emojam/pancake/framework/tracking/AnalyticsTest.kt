package corp.emojam.pancake.framework.tracking

import android.content.ComponentName
import android.content.Intent
import android.util.Log
import com.google.android.gms.measurement.AppMeasurementService
import corp.emojam.pancake.idleUntil
import corp.emojam.pancake.ui.categories.type
import corp.emojam.pancake.ui.home.closeHome
import corp.emojam.pancake.ui.home.launchHome
import corp.emojam.pancake.ui.home.openCategories
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * Runs in a JVM of its own (pom.xml): the analytics library keeps its state for the process, as
 * it does on a device, where each start of the app is a fresh process.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    @After
    fun leaveTheApp() = closeHome()

    @Test
    fun aSearchWithoutMatchesReachesAnalyticsAsItsEventWithItsParameters() {
        ShadowLog.setLoggable("FA", Log.VERBOSE)
        // Android binds the manifest's measurement service when the library asks for it;
        // Robolectric binds no service by itself.
        val app = RuntimeEnvironment.getApplication()
        val component = ComponentName(app, AppMeasurementService::class.java)
        val binding = Intent("com.google.android.gms.measurement.START").setComponent(component)
        shadowOf(app).setComponentNameAndServiceForBindService(component, Robolectric.setupService(AppMeasurementService::class.java).onBind(binding))

        launchHome().get().openCategories().type("zebrafin")

        // The library's service logs each event as it stores it.
        val logged = { ShadowLog.getLogsForTag("FA").map { it.msg }.firstOrNull { it.startsWith("Logging event: origin=app,name=searchNoResults,") } }
        idleUntil { logged() != null }
        listOf("query=zebrafin", "platform=android", "appVersion=2.24.0").forEach { assertTrue(it, logged()!!.contains(it)) }
    }
}
