/*
 * Looks up the user-visible label of an app from its package name. The EditorInfo overload wraps
 * the lookup in a Single that runs on the io scheduler. It fails with UnknownAppNameException when
 * no package name is present. A lookup that throws inside Single.create is passed to onError by
 * RxJava.
 */
package corp.emojam.pancake.core.extensions

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.view.inputmethod.EditorInfo
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

const val UNKNOWN_APP_NAME = ""

/**
 * Returns application name based on `EditorInfo`, resolved on the io scheduler.
 */
fun PackageManager.getAppName(editorInfo: EditorInfo?): Single<String> =
    Single.create<String> { emitter ->
        val packageName = editorInfo?.packageName
        // This is true for a null editorInfo as well as for a null packageName.
        if (packageName == null) {
            emitter.onError(UnknownAppNameException(packageName))
        } else {
            // This calls the String overload, which may throw instead of returning.
            emitter.onSuccess(getAppName(packageName))
        }
    }.subscribeOn(Schedulers.io())

/**
 * Returns application name based on a package name.
 */
fun PackageManager.getAppName(packageName: String): String {
    val applicationInfo: ApplicationInfo = try {
        getApplicationInfo(packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        // Turns the missing-package case into the exception type that callers of either overload
        // handle.
        throw UnknownAppNameException(packageName)
    }
    return getApplicationLabel(applicationInfo).toString()
}
