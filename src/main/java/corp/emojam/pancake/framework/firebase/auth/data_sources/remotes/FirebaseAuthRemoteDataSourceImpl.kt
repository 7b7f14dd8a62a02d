/*
 * Wraps Firebase Authentication calls in RxJava Single and Completable streams for email and
 * Google sign-in, sign-up, password reset, profile update, sign-out and token retrieval. Each
 * callback-based Task is adapted inside a create block: success goes through the nested listener
 * classes and failure goes straight to the emitter's onError. The sign-in paths share one
 * pipeline. The AuthResult is reduced to its FirebaseUser, an ID token is fetched for that user
 * without forcing a refresh, and the token is mapped to a credentials model. Public methods
 * subscribe on the io scheduler, and most private helpers leave scheduling to their callers.
 */
package corp.emojam.pancake.framework.firebase.auth.data_sources.remotes

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.UserInfo
import com.google.firebase.auth.UserProfileChangeRequest

import corp.emojam.pancake.data.firebase.auth.data_sources.remotes.FirebaseAuthRemoteDataSource
import corp.emojam.pancake.domain.firebase.auth.exceptions.FirebaseAuthInvalidDisplayNameException
import corp.emojam.pancake.domain.firebase.auth.exceptions.FirebaseAuthInvalidTokenException
import corp.emojam.pancake.domain.firebase.auth.exceptions.FirebaseAuthInvalidUserException
import corp.emojam.pancake.domain.firebase.auth.models.FirebaseAuthCredentialsDomainModel
import corp.emojam.pancake.domain.firebase.auth.models.FirebaseAuthRemoteUserDomainModel
import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInCredentialsDomainModel
import corp.emojam.pancake.framework.firebase.auth.extensions.toYoutubeDomainModel

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

/**
 * Holds only the injected FirebaseAuth; user state is read from it at subscription time, so
 * getCurrentUser and updateAccount see whoever is signed in when subscribed.
 */
class FirebaseAuthRemoteDataSourceImpl(
    private val firebaseAuth: FirebaseAuth
) : FirebaseAuthRemoteDataSource {

    /**
     * Fails the stream with FirebaseAuthInvalidUserException when the AuthResult has no user, so
     * later steps can rely on a non-null FirebaseUser.
     */
    private fun authResultToUser() = Function<AuthResult, FirebaseUser> {
        it.user ?: throw FirebaseAuthInvalidUserException()
    }

    /**
     * Fetches the ID token of a given user; the sign-in paths pass false, so a cached token may be
     * returned, and no scheduler is set here because the public caller's subscribeOn applies.
     */
    private fun getAuthCredentialsInternal(
        user: FirebaseUser,
        forceRefresh: Boolean = true
    ): Single<FirebaseAuthCredentialsDomainModel> =
        Single
            .create<GetTokenResult> { emitter ->
                user.getIdToken(forceRefresh)
                    .addOnSuccessListener(FirebaseSingleSuccess(emitter))
                    .addOnFailureListener(emitter::onError)
            }
            .map(tokenResultToIdToken())

    /**
     * Reads currentUser on subscription, not when the Single is built; a signed-out state yields
     * FirebaseAuthInvalidUserException instead of a null value.
     */
    private fun getCurrentUserInternal(): Single<FirebaseUser> =
        Single
            .create<FirebaseUser> { emitter ->
                firebaseAuth.currentUser?.let(emitter::onSuccess) ?: emitter.onError(
                    FirebaseAuthInvalidUserException()
                )
            }
            .subscribeOn(Schedulers.io())

    /**
     * Picks the name of the first provider entry whose display name is not null or blank, so
     * entries named null, "  " and "Ann" give "Ann"; an empty list or all-blank names give null.
     */
    private fun getDisplayName(providerData: MutableList<out UserInfo>): String? {
        return providerData.firstOrNull { it.displayName.isNullOrBlank().not() }?.displayName
    }

    /**
     * Requests the token through FirebaseAuth itself, so unlike getAuthCredentialsInternal it
     * needs no user argument.
     */
    private fun getIdTokenInternal(forceRefresh: Boolean = true): Single<GetTokenResult> =
        Single
            .create<GetTokenResult> { emitter ->
                firebaseAuth.getAccessToken(forceRefresh)
                    .addOnSuccessListener(FirebaseSingleSuccess(emitter))
                    .addOnFailureListener(emitter::onError)
            }

    private fun logInInternal(email: String, password: String): Single<AuthResult> =
        Single
            .create<AuthResult> { emitter ->
                firebaseAuth.signInWithEmailAndPassword(email, password)
                    .addOnSuccessListener(FirebaseSingleSuccess(emitter))
                    .addOnFailureListener(emitter::onError)
            }

    private fun signUpInternal(email: String, password: String): Single<AuthResult> =
        Single
            .create<AuthResult> { emitter ->
                firebaseAuth.createUserWithEmailAndPassword(email, password)
                    .addOnSuccessListener(FirebaseSingleSuccess(emitter))
                    .addOnFailureListener(emitter::onError)
            }

    /**
     * Builds a Google credential from both tokens and signs in with it, which creates the Firebase
     * account on first use or signs into an existing one.
     */
    private fun signUpOrLogInInternal(
        credentials: GoogleSignInCredentialsDomainModel
    ): Single<AuthResult> =
        Single
            .create<AuthResult> { emitter ->
                val googleCredential = GoogleAuthProvider.getCredential(
                    credentials.idToken,
                    credentials.accessToken
                )

                firebaseAuth.signInWithCredential(googleCredential)
                    .addOnSuccessListener(FirebaseSingleSuccess(emitter))
                    .addOnFailureListener(emitter::onError)
            }

    /**
     * Rejects a null or blank token with FirebaseAuthInvalidTokenException; otherwise pairs the
     * token with the model that toYoutubeDomainModel builds from the same result.
     */
    private fun tokenResultToIdToken() = Function<GetTokenResult, FirebaseAuthCredentialsDomainModel> {
        with(it.token) {
            if (this.isNullOrBlank()) { throw FirebaseAuthInvalidTokenException() }
            FirebaseAuthCredentialsDomainModel(this, it.toYoutubeDomainModel())
        }
    }

    /**
     * Changes only the display name; the stream completes when the update Task succeeds and gets
     * its exception when it fails.
     */
    private fun updateAccountInternal(
        user: FirebaseUser,
        username: String
    ): Completable =
        Completable
            .create { emitter ->
                val profileUpdates = UserProfileChangeRequest.Builder()
                    .setDisplayName(username)
                    .build()

                user.updateProfile(profileUpdates)
                    .addOnSuccessListener(FirebaseCompletableSuccess(emitter))
                    .addOnFailureListener(emitter::onError)
            }
            .subscribeOn(Schedulers.io())

    override fun forgotPassword(email: String): Completable {
        return Completable
            .create { emitter ->
                firebaseAuth.sendPasswordResetEmail(email)
                    .addOnSuccessListener(FirebaseCompletableSuccess(emitter))
                    .addOnFailureListener(emitter::onError)
            }
            .subscribeOn(Schedulers.io())
    }

    override fun getAuthCredentials(
        forceRefresh: Boolean
    ): Single<FirebaseAuthCredentialsDomainModel> {
        // Honours the caller's forceRefresh, unlike the sign-in paths, which always pass false.
        return getIdTokenInternal(forceRefresh)
            .map(tokenResultToIdToken())
            .subscribeOn(Schedulers.io())
    }

    override fun getCurrentUser(): Single<FirebaseAuthRemoteUserDomainModel> {
        return getCurrentUserInternal()
            .map {
                // A missing or blank name across all providers fails with
                // FirebaseAuthInvalidDisplayNameException, so the model is only ever built with a
                // non-blank name.
                with(getDisplayName(it.providerData)) {
                    if (this.isNullOrBlank()) {
                        throw FirebaseAuthInvalidDisplayNameException()
                    }
                    FirebaseAuthRemoteUserDomainModel(this)
                }
            }
            .subscribeOn(Schedulers.io())
    }

    override fun logIn(
        email: String,
        password: String
    ): Single<FirebaseAuthCredentialsDomainModel> {
        // Order matters: sign in, unwrap the user, then fetch that user's token; a failure at any
        // step ends the Single with that step's error.
        return logInInternal(email = email, password = password)
            .map(authResultToUser())
            .flatMap { getAuthCredentialsInternal(it, forceRefresh = false) }
            .subscribeOn(Schedulers.io())
    }

    override fun logOut(): Completable {
        // Runs signOut on subscription and completes once it returns.
        return Completable
            .fromCallable(firebaseAuth::signOut)
            .subscribeOn(Schedulers.io())
    }

    override fun signUp(
        username: String,
        email: String,
        password: String
    ): Single<FirebaseAuthCredentialsDomainModel> {
        // The display name is set before the token is fetched, through andThen; if the profile
        // update fails, the token request is never subscribed and that error is emitted.
        return signUpInternal(email = email, password = password)
            .map(authResultToUser())
            .flatMap {
                updateAccountInternal(it, username)
                    .andThen(getAuthCredentialsInternal(it, forceRefresh = false))
            }
            .subscribeOn(Schedulers.io())
    }

    override fun signUpOrLogIn(
        credentials: GoogleSignInCredentialsDomainModel
    ): Single<FirebaseAuthCredentialsDomainModel> {
        return signUpOrLogInInternal(credentials)
            .map(authResultToUser())
            .flatMap { getAuthCredentialsInternal(it, forceRefresh = false) }
            .subscribeOn(Schedulers.io())
    }

    override fun updateAccount(username: String): Completable {
        // Fails with FirebaseAuthInvalidUserException when nobody is signed in; otherwise it
        // renames that user.
        return getCurrentUserInternal()
            .flatMapCompletable { updateAccountInternal(it, username) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Adapts a Task success callback to a SingleEmitter; a Single cannot emit null, so a null
     * result becomes a NullPointerException error.
     */
    class FirebaseSingleSuccess<T>(
        private val emitter: SingleEmitter<T>
    ) : OnSuccessListener<T> {
        override fun onSuccess(it: T?) {
            it?.let(emitter::onSuccess) ?: emitter.onError(NullPointerException())
        }
    }

    /**
     * A Task<Void> carries no value, so the argument is ignored and the Completable simply
     * completes.
     */
    class FirebaseCompletableSuccess(
        private val emitter: CompletableEmitter
    ) : OnSuccessListener<Void> {
        override fun onSuccess(p0: Void?) {
            emitter.onComplete()
        }
    }
}
