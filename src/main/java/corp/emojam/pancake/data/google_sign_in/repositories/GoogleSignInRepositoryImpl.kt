/*
 * Implements the Google sign-in repository by passing each call to the remote data source
 * unchanged and subscribing each one on the IO scheduler. No state is kept, so the source's values
 * and errors reach the caller as they are. The usual order is getRequest, then getCredentials with
 * the response that follows it, and logOut at the end of the session.
 */
package corp.emojam.pancake.data.google_sign_in.repositories

import corp.emojam.pancake.data.google_sign_in.data_sources.remotes.GoogleSignInRemoteDataSource
import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInCredentialsDomainModel
import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInMethodDomainModel
import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInRequestDomainModel
import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInResponseDomainModel
import corp.emojam.pancake.domain.google_sign_in.repositories.GoogleSignInRepository

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class GoogleSignInRepositoryImpl(private val remoteDataSource: GoogleSignInRemoteDataSource) : GoogleSignInRepository {

    /**
     * subscribeOn only decides where the source is subscribed. Operators the caller adds later
     * keep running on that IO thread unless they use observeOn.
     */
    override fun getCredentials(response: GoogleSignInResponseDomainModel): Single<GoogleSignInCredentialsDomainModel> = remoteDataSource
        .getCredentials(response)
        .subscribeOn(Schedulers.io())

    override fun getRequest(method: GoogleSignInMethodDomainModel): Single<GoogleSignInRequestDomainModel> = remoteDataSource
        .getRequest(method)
        .subscribeOn(Schedulers.io())

    /**
     * Logging out is also moved to the IO pool, so a caller on the main thread can subscribe to it
     * directly.
     */
    override fun logOut(): Completable = remoteDataSource
        .logOut()
        .subscribeOn(Schedulers.io())

}
