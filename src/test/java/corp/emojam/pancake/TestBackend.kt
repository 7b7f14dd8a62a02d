package corp.emojam.pancake

import android.os.Looper
import emojam.backend.EmojamBackend
import org.robolectric.Shadows.shadowOf

/**
 * The backend stand-in for the tests: started once on loopback, and the app's API base URL setting
 * points at it.
 */
object TestBackend {
    val server: EmojamBackend by lazy {
        EmojamBackend.start(0).also { System.setProperty("emojam.api.base_url", it.baseUrl()) }
    }
}

/**
 * Runs the main looper while the app's background work (network, database) goes on, until the
 * condition holds; fails after ten seconds.
 */
fun idleUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in time" }
        Thread.sleep(20)
    }
}
