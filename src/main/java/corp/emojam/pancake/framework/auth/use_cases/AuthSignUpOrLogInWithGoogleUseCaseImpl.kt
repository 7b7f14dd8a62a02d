/*
 * Signs a user in with Google, links the result to a Firebase account, and reports progress
 * through the status use case. The Google sign-in response becomes a Google account. That account
 * either reuses the current Firebase credentials or goes through Firebase sign-up or log-in. The
 * server auth code is then synced and the credentials refreshed. On failure, the status is reset
 * from any Firebase credentials that remain, and the caller still gets the error.
 */
package corp.emojam.pancake.framework.auth.use_cases

import corp.emojam.pancake.domain.auth.models.AuthUpdateDomainModel
import corp.emojam.pancake.domain.auth.use_cases.AuthSignUpOrLogInWithGoogleUseCase
import corp.emojam.pancake.domain.auth.use_cases.AuthStatusUseCase
import corp.emojam.pancake.domain.auth.use_cases.AuthSyncGoogleServerAuthCodeUseCase
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthGetCredentialsUseCase
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthSyncOrCreateAccountWithGoogleUseCase
import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInResponseDomainModel
import corp.emojam.pancake.domain.google_sign_in.use_cases.GoogleSignInGetCredentialsUseCase

import io.reactivex.Completable

class AuthSignUpOrLogInWithGoogleUseCaseImpl(
    private val syncGoogleServerAuthCodeUseCase: AuthSyncGoogleServerAuthCodeUseCase,
    private val getFirebaseCredentialsUseCase: FirebaseAuthGetCredentialsUseCase,
    private val getGoogleSignInCredentialsUseCase: GoogleSignInGetCredentialsUseCase,
    private val getFirebaseAuthAccountWithGoogleUseCase: FirebaseAuthSyncOrCreateAccountWithGoogleUseCase,
    private val authUpdateStatusUseCase: AuthStatusUseCase
) : AuthSignUpOrLogInWithGoogleUseCase {

    /**
     * The status updates and later steps run only when the returned Completable is subscribed, and
     * CONNECTING is pushed before the Google login is subscribed.
     */
    override fun signUpOrLogIn(response: GoogleSignInResponseDomainModel): Completable {
        // Any failure of get(false) leads to the Google sign-up path, not only a missing user. Any
        // error in the whole chain reaches the final handler: status returns to CONNECTED if get()
        // still yields credentials, otherwise NOT_CONNECTED, and then the original error is
        // emitted.
        return authUpdateStatusUseCase.update(AuthUpdateDomainModel.CONNECTING)
            .andThen(getGoogleSignInCredentialsUseCase.logIn(response))
            .flatMapCompletable { googleAccount ->
                getFirebaseCredentialsUseCase.get(false)
                    // if not connected, create Firebase account with Google account
                    .onErrorResumeNext { getFirebaseAuthAccountWithGoogleUseCase.signUpOrLogIn(googleAccount) }
                    // sync the Google server auth code for the Firebase account
                    .flatMapCompletable { firebaseAccount -> syncGoogleServerAuthCodeUseCase.sync(firebaseAccount, googleAccount) }
                    // refresh credentials
                    .andThen(getFirebaseCredentialsUseCase.get(true).ignoreElement())
            }
            .andThen(authUpdateStatusUseCase.update(AuthUpdateDomainModel.CONNECTED))
            .onErrorResumeNext { error ->
                //check for existing user, the google sign-in may have failed
                getFirebaseCredentialsUseCase.get()
                    // keep connected user
                    .flatMapCompletable { authUpdateStatusUseCase.update(AuthUpdateDomainModel.CONNECTED) }
                    .onErrorResumeNext { authUpdateStatusUseCase.update(AuthUpdateDomainModel.NOT_CONNECTED) }
                    // always report the original error
                    .andThen(Completable.error(error))
            }
    }

}
