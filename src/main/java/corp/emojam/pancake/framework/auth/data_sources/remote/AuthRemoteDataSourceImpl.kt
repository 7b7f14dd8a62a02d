/*
 * Sends a Google server access code through the auth API as a Completable, discarding the response
 * body and subscribing on the IO scheduler.
 */
package corp.emojam.pancake.framework.auth.data_sources.remote

import corp.emojam.pancake.data.data_sources.remote.AuthRemoteDataSource
import corp.emojam.pancake.framework.auth.data_sources.remote.api.AuthApi
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class AuthRemoteDataSourceImpl(
    private val authApi: AuthApi
) : AuthRemoteDataSource {
    /**
     * ignoreElement keeps only success or failure of the API Single; its error still reaches the
     * caller.
     */
    override fun syncGoogleAuthCode(serverAccessCode: String): Completable {
        return authApi
            .syncGoogleAuthCode(serverAccessCode)
            .ignoreElement()
            .subscribeOn(Schedulers.io())
    }
}
