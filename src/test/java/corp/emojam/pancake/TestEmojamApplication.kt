package corp.emojam.pancake

import android.content.ContentProvider
import android.content.pm.PackageManager

/**
 * The host's part that Robolectric leaves out: a device starts the manifest's content providers
 * (FirebaseInitProvider among them) before Application.onCreate. Robolectric uses this class in
 * place of the manifest's EmojamApplication because of its Test prefix.
 */
class TestEmojamApplication : EmojamApplication() {

    override fun onCreate() {
        val providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers
        providers?.sortedByDescending { it.initOrder }?.forEach { info ->
            (Class.forName(info.name).newInstance() as ContentProvider).attachInfo(this, info)
        }
        super.onCreate()
    }
}
