package corp.emojam.pancake

import android.content.ContentProvider
import android.content.pm.PackageManager
import com.google.firebase.FirebaseApp

/**
 * The host's part that Robolectric leaves out: a device starts the manifest's content providers
 * (FirebaseInitProvider among them) before Application.onCreate. Robolectric uses this class in
 * place of the manifest's EmojamApplication because of its Test prefix.
 */
class TestEmojamApplication : EmojamApplication() {

    override fun onCreate() {
        // Each test is a new process on a device: drop the FirebaseApp an earlier test's
        // application left in this JVM, so Firebase (and the Auth stand-in) run on this one.
        FirebaseApp.clearInstancesForTest()
        val providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers
        providers?.sortedByDescending { it.initOrder }?.forEach { info ->
            (Class.forName(info.name).newInstance() as ContentProvider).attachInfo(this, info)
        }
        super.onCreate()
    }
}
