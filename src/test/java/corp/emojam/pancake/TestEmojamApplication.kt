package corp.emojam.pancake

import android.Manifest
import android.content.ContentProvider
import android.content.pm.PackageManager
import com.bumptech.glide.Glide
import com.google.firebase.FirebaseApp
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * The host's part that Robolectric leaves out: a device starts the manifest's content providers
 * (FirebaseInitProvider among them) before Application.onCreate. Robolectric uses this class in
 * place of the manifest's EmojamApplication because of its Test prefix.
 */
class TestEmojamApplication : EmojamApplication() {

    override fun onCreate() {
        // A device starts each run in a fresh process; Robolectric keeps statics from test to test:
        // FirebaseApp would keep the first test's context (and the Firebase Auth stand-in's
        // accounts in it), Glide the first test's OkHttp client and the components behind it.
        // The earlier Glide is dropped, not shut down: an earlier test's background work may
        // still lay out that test's views, which load through it. Material's SnackbarManager would
        // keep an earlier test's snackbar as the one on screen (its timeout went with that test's
        // looper): a new snackbar would wait behind it, held weakly, and a garbage collection
        // during the earlier one's slide-out would drop it unseen.
        FirebaseApp.clearInstancesForTest()
        ReflectionHelpers.setStaticField(Glide::class.java, "glide", null)
        ReflectionHelpers.setStaticField(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null)
        // Android grants the manifest's normal permissions at install; Robolectric grants none.
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WAKE_LOCK)
        val providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers
        providers?.sortedByDescending { it.initOrder }?.forEach { info ->
            (Class.forName(info.name).newInstance() as ContentProvider).attachInfo(this, info)
        }
        super.onCreate()
    }
}
