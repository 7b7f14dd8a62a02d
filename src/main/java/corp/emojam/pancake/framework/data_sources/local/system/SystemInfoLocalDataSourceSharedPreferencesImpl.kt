/*
 * Keeps the install timestamp and the last version code in a private SharedPreferences file.
 * fetchSystemInfo reads both values. updateSystemInfo records the version on every call but keeps
 * the first install time.
 */
package corp.emojam.pancake.framework.data_sources.local.system

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import corp.emojam.pancake.data.data_sources.local.SystemInfoLocalDataSource
import corp.emojam.pancake.domain.models.SystemInfoDomainModel
import io.reactivex.Completable
import io.reactivex.Single

class SystemInfoLocalDataSourceSharedPreferencesImpl(
        context: Context
): SystemInfoLocalDataSource {
    companion object {
        private const val INSTALL_TS_KEY = "72ed09cd-6e50-4ff4-a9b6-2b1d6f7ac4a8"

        private const val VERSION_CODE_KEY = "89283194-5ab9-4729-8801-d6f499618ff1"

        private const val PREFS_NAME = "9338153d-2f3b-4dfd-a858-242a3bf80e2e"
    }

    private var prefs: SharedPreferences = context.getSharedPreferences(
            PREFS_NAME,
            Context.MODE_PRIVATE
    )

    /**
     * Missing keys read as 0, so before any update this yields timestamp 0 and version code 0.
     */
    override fun fetchSystemInfo(): Single<SystemInfoDomainModel> {
        return Single.fromCallable {
            SystemInfoDomainModel(
                    prefs.getLong(INSTALL_TS_KEY, 0L),
                    prefs.getInt(VERSION_CODE_KEY, 0)
            )
        }
    }

    @SuppressLint("ApplySharedPref")
    override fun updateSystemInfo(installTs: Long, versionCode: Int): Completable {
        return Completable.fromCallable {
            val editor = prefs.edit()
            // The install time is written only while it is unset: update(1000, 5) and then
            // update(2000, 6) leave timestamp 1000 and version 6.
            if (prefs.getLong(INSTALL_TS_KEY, 0L) == 0L) {
                editor.putLong(INSTALL_TS_KEY, installTs)
            }

            // commit writes synchronously on whichever thread subscribes, since no scheduler is
            // applied here.
            editor.putInt(VERSION_CODE_KEY, versionCode).commit()
        }
    }
}
