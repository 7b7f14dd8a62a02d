/*
 * Creates an email and password account through Firebase, with status updates around it:
 * CONNECTING before the sign-up, CONNECTED after it, and NOT_CONNECTED if any step fails.
 */
package corp.emojam.pancake.framework.auth.use_cases

import corp.emojam.pancake.domain.auth.models.AuthUpdateDomainModel
import corp.emojam.pancake.domain.auth.use_cases.AuthSignUpWithEmailPasswordUseCase
import corp.emojam.pancake.domain.auth.use_cases.AuthStatusUseCase
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthSignUpWithEmailPasswordUseCase

import io.reactivex.Completable

class AuthSignUpWithEmailPasswordUseCaseImpl(
    private val authUpdateStatusUseCase: AuthStatusUseCase,
    private val signUpWithEmailPasswordUseCase: FirebaseAuthSignUpWithEmailPasswordUseCase
) : AuthSignUpWithEmailPasswordUseCase {

    /**
     * NOT_CONNECTED is pushed before the original error is re-emitted, so the status reflects the
     * failure by the time the caller sees the error.
     */
    override fun signUp(username: String, email: String, password: String): Completable = authUpdateStatusUseCase.update(AuthUpdateDomainModel.CONNECTING)
        .andThen(signUpWithEmailPasswordUseCase.signUp(username, email, password))
        .andThen(authUpdateStatusUseCase.update(AuthUpdateDomainModel.CONNECTED))
        .onErrorResumeNext { error ->
            authUpdateStatusUseCase.update(AuthUpdateDomainModel.NOT_CONNECTED).andThen(Completable.error(error))
        }
}
