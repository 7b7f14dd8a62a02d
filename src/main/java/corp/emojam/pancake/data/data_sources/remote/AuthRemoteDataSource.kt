/*
 * Remote source that sends a Google server access code to be synced for auth.
 */
package corp.emojam.pancake.data.data_sources.remote

import io.reactivex.Completable

interface AuthRemoteDataSource {

    fun syncGoogleAuthCode(serverAccessCode: String): Completable

}
