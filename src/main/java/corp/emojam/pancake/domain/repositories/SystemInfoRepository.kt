/*
 * Declares reading the stored system info and updating it with an install timestamp and a version
 * code; the update signals only completion or error.
 */
package corp.emojam.pancake.domain.repositories

import corp.emojam.pancake.domain.models.SystemInfoDomainModel
import io.reactivex.Completable
import io.reactivex.Single

interface SystemInfoRepository {
    fun fetchSystemInfo(): Single<SystemInfoDomainModel>
    fun updateSystemInfo(
        installTs: Long,
        versionCode: Int
    ): Completable
}
