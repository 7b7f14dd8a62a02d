/*
 * Declares the API call that links a Google server access code, plus its endpoint path.
 */
package corp.emojam.pancake.framework.auth.data_sources.remote.api

import corp.emojam.pancake.core.network.api_models.ResponseApiModel
import io.reactivex.Single

interface AuthApi {
    fun syncGoogleAuthCode(serverAccessCode: String): Single<ResponseApiModel<Any?>>

    companion object {
        const val TOKEN_SYNC_URL = "/api/v1/users/link/youtube"
    }
}
