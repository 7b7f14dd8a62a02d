/*
 * Sends the Google server auth code to the backend through the remote auth source and runs the
 * call on the IO scheduler.
 */
package corp.emojam.pancake.data.repositories

import corp.emojam.pancake.data.data_sources.remote.AuthRemoteDataSource
import corp.emojam.pancake.domain.auth.repositories.AuthRepository
import corp.emojam.pancake.domain.firebase.auth.models.FirebaseAuthCredentialsDomainModel
import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInCredentialsDomainModel

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class AuthRepositoryImpl(
    private val remoteDataSource: AuthRemoteDataSource
) : AuthRepository {

    /**
     * The remote call gets only the serverAuthCode taken from the Google credentials. The
     * Completable completes once the backend call finishes.
     */
    override fun syncGoogleAuthCode(
        firebaseCredentials: FirebaseAuthCredentialsDomainModel,
        googleCredentials: GoogleSignInCredentialsDomainModel
    ): Completable = remoteDataSource
        .syncGoogleAuthCode(googleCredentials.serverAuthCode)
        .subscribeOn(Schedulers.io())

}
