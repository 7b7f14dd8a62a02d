package corp.emojam.pancake.ui.settings

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import corp.emojam.pancake.R
import corp.emojam.pancake.idleUntil
import emojam.backend.GoogleSignInStandIn
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import java.net.URL
import javax.net.ssl.HttpsURLConnection

/**
 * The stand-in for Google's sign-in endpoints, started once with the Google account that signs in;
 * this JVM trusts it and the app's settings point at it.
 */
object TestGoogle {
    const val NAME = "Jane Google"

    val standIn: GoogleSignInStandIn by lazy {
        GoogleSignInStandIn.start(0, "jane@gmail.example", NAME).also {
            HttpsURLConnection.setDefaultSSLSocketFactory(it.tls().socketFactory)
            System.setProperty("emojam.google.authorization_url", it.authorizationUrl())
            System.setProperty("emojam.google.token_url", it.tokenUrl())
        }
    }
}

/**
 * Taps the screen's Google button (or the given one, in a dialog) and plays what follows on a device: AppAuth's activity opens the
 * browser at the sign-in page; with [consent] the browser follows the page's redirect to the app's
 * redirect URI, which the manifest's receiver hands back to AppAuth, else the user closes the
 * browser. AppAuth's result then goes back to the screen.
 */
fun FragmentActivity.signInWithGoogle(consent: Boolean = true, button: View = view(R.id.google_sign_in_button)) {
    TestGoogle.standIn
    installBrowser()
    button.performClick()
    // AppAuth's request, past the ones the app made before (the camera's permission request).
    var found: ShadowActivity.IntentForResult? = null
    idleUntil {
        found = generateSequence { shadowOf(this).nextStartedActivityForResult }
            .firstOrNull { packageManager.resolveActivity(it.intent, 0)?.activityInfo?.name == AuthorizationManagementActivity::class.java.name }
        found != null
    }
    val request = found!!
    val management = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, request.intent).setup()
    val page = shadowOf(management.get()).nextStartedActivity.data!!
    management.pause().stop()
    if (consent) {
        val browser = URL(page.toString()).openConnection() as HttpsURLConnection
        browser.instanceFollowRedirects = false
        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse(browser.getHeaderField("Location"))).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(RedirectUriReceiverActivity::class.java.name, packageManager.resolveActivity(redirect, 0)!!.activityInfo.name)
        val receiver = Robolectric.buildActivity(RedirectUriReceiverActivity::class.java, redirect).create().get()
        management.newIntent(shadowOf(receiver).nextStartedActivity)
    }
    management.restart().start().resume()
    val result = shadowOf(management.get())
    shadowOf(this).receiveResult(request.intent, result.resultCode, result.resultIntent)
    idle()
}

/** A browser, as a device has (Robolectric's has none): AppAuth opens the sign-in page in it. */
private fun installBrowser() {
    val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
    val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
    packages.installPackage(PackageInfo().apply {
        packageName = browser.packageName
        signatures = arrayOf(Signature("0123456789abcdef"))
    })
    packages.addActivityIfNotPresent(browser)
    packages.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
        addCategory(Intent.CATEGORY_BROWSABLE)
        addCategory(Intent.CATEGORY_DEFAULT)
        addDataScheme("http")
        addDataScheme("https")
    })
}
