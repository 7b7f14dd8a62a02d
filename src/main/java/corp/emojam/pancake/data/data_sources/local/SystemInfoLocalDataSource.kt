/*
 * Local store for system info, read as a Single and written from an install timestamp and a
 * version code.
 */
package corp.emojam.pancake.data.data_sources.local

import corp.emojam.pancake.domain.models.SystemInfoDomainModel
import io.reactivex.Completable
import io.reactivex.Single

interface SystemInfoLocalDataSource {
    fun fetchSystemInfo(): Single<SystemInfoDomainModel>
    fun updateSystemInfo(
        installTs: Long,
        versionCode: Int
    ): Completable
}
