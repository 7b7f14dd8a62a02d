/*
 * Combines remote Firebase auth calls with a locally stored linked flag. Each path that gets
 * credentials (refresh, email log-in, email sign-up, Google sign-up or log-in) writes the
 * credentials' YouTube linked flag locally before finishing. That lets getCurrentUser later zip
 * the remote user's name with the stored flag. Password reset and log-out touch only the remote
 * source. Every method except getCurrentUser subscribes on the IO scheduler.
 */
package corp.emojam.pancake.data.firebase.auth.repositories

import corp.emojam.pancake.data.firebase.auth.data_sources.local.FirebaseAuthLocalDataSource
import corp.emojam.pancake.data.firebase.auth.data_sources.remotes.FirebaseAuthRemoteDataSource
import corp.emojam.pancake.domain.firebase.auth.models.FirebaseAuthCredentialsDomainModel
import corp.emojam.pancake.domain.firebase.auth.models.FirebaseAuthRemoteUserDomainModel
import corp.emojam.pancake.domain.firebase.auth.models.FirebaseAuthUserDomainModel
import corp.emojam.pancake.domain.firebase.auth.repositories.FirebaseAuthRepository
import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInCredentialsDomainModel
import corp.emojam.pancake.domain.models.YoutubeDomainModel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers

/**
 * Holds no state of its own; the linked flag lives in the local source and is overwritten from
 * every credentials response handled here.
 */
class FirebaseAuthRepositoryImpl(
        private val localDataSource: FirebaseAuthLocalDataSource,
        private val remoteDataSource: FirebaseAuthRemoteDataSource
) : FirebaseAuthRepository {

    /**
     * The credentials are emitted only after the local write completes, so a failed setIsLinked
     * fails the whole Single and the caller gets no credentials. Subscription starts on the IO
     * scheduler.
     */
    override fun getAuthCredentials(forceRefresh: Boolean): Single<FirebaseAuthCredentialsDomainModel> = remoteDataSource
            .getAuthCredentials(forceRefresh)
            .flatMap { credentials: FirebaseAuthCredentialsDomainModel ->
                localDataSource
                        .setIsLinked(credentials.youtube.isLinked)
                        .toSingleDefault(credentials)
            }
            .subscribeOn(Schedulers.io())

    /**
     * Zips the remote user with the stored flag. An empty local read falls back to
     * YoutubeDomainModel.DEFAULT_IS_LINKED_VALUE, and an error from either source fails the
     * result. No scheduler is set here, so subscription happens on the caller's thread.
     */
    override fun getCurrentUser(): Single<FirebaseAuthUserDomainModel> = Singles.zip(
            remoteDataSource.getCurrentUser(),
            localDataSource.getIsLinked().toSingle(YoutubeDomainModel.DEFAULT_IS_LINKED_VALUE),
            ::toUserDomainModel
    )

    /**
     * Same write-then-emit chain as getAuthCredentials, for email and password log-in.
     */
    override fun logIn(email: String, password: String): Single<FirebaseAuthCredentialsDomainModel> = remoteDataSource
            .logIn(email, password)
            .flatMap { credentials: FirebaseAuthCredentialsDomainModel ->
                localDataSource
                        .setIsLinked(credentials.youtube.isLinked)
                        .toSingleDefault(credentials)
            }
            .subscribeOn(Schedulers.io())

    /**
     * Stores the new account's linked flag and then completes; unlike logIn, the credentials are
     * not passed on to the caller.
     */
    override fun signUp(username: String, email: String, password: String): Completable =
            remoteDataSource
                    .signUp(username, email, password)
                    .flatMapCompletable { credentials: FirebaseAuthCredentialsDomainModel ->
                        localDataSource.setIsLinked(credentials.youtube.isLinked)
                    }
                    .subscribeOn(Schedulers.io())

    /**
     * Google path: the remote call handles sign-up or log-in, then the linked flag is stored
     * before the credentials are emitted.
     */
    override fun signUpOrLogIn(googleCredentials: GoogleSignInCredentialsDomainModel): Single<FirebaseAuthCredentialsDomainModel> =
            remoteDataSource
                    .signUpOrLogIn(googleCredentials)
                    .flatMap { credentials: FirebaseAuthCredentialsDomainModel ->
                        localDataSource
                                .setIsLinked(credentials.youtube.isLinked)
                                .toSingleDefault(credentials)
                    }
                    .subscribeOn(Schedulers.io())

    /**
     * Remote only; the local linked flag is left unchanged.
     */
    override fun forgotPassword(email: String): Completable = remoteDataSource
            .forgotPassword(email)
            .subscribeOn(Schedulers.io())

    /**
     * Log-out does not clear the local linked flag, so a later getCurrentUser reads the last
     * stored value until new credentials overwrite it.
     */
    override fun logOut(): Completable = remoteDataSource.logOut().subscribeOn(Schedulers.io())

    /**
     * Takes the name from the remote user and the linked state from the local flag, not from the
     * remote user.
     */
    private fun toUserDomainModel(
            remoteUser: FirebaseAuthRemoteUserDomainModel,
            isLinked: Boolean
    ): FirebaseAuthUserDomainModel = FirebaseAuthUserDomainModel(
            name = remoteUser.name,
            isLinked = isLinked
    )

}
