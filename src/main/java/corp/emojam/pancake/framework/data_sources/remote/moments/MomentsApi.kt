/*
 * Declares a paged fetch of moment records as one asynchronous result, plus the endpoint path
 * constant.
 */
package corp.emojam.pancake.framework.data_sources.remote.moments

import corp.emojam.pancake.framework.data_sources.remote.models.MomentApiModel
import io.reactivex.Single

interface MomentsApi {
    fun getMomentsByPage(page: Int, limit: Int): Single<List<MomentApiModel>>

    companion object {
        const val MOMENTS_PATH = "/api/v1/moods"
    }
}
