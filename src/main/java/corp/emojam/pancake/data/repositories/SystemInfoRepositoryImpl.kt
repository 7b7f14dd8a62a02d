/*
 * Reads and writes system info, an install timestamp and a version code, by passing each call
 * straight to the local source.
 */
package corp.emojam.pancake.data.repositories

import corp.emojam.pancake.data.data_sources.local.SystemInfoLocalDataSource
import corp.emojam.pancake.domain.models.SystemInfoDomainModel
import corp.emojam.pancake.domain.repositories.SystemInfoRepository
import io.reactivex.Completable
import io.reactivex.Single

class SystemInfoRepositoryImpl(
    private val localDataSource: SystemInfoLocalDataSource
) : SystemInfoRepository {

    /**
     * No scheduler is set here, so subscription runs on the caller's thread unless the local
     * source picks one.
     */
    override fun fetchSystemInfo(): Single<SystemInfoDomainModel> {
        return localDataSource.fetchSystemInfo()
    }

    override fun updateSystemInfo(installTs: Long, versionCode: Int): Completable {
        return localDataSource.updateSystemInfo(installTs, versionCode)
    }
}
