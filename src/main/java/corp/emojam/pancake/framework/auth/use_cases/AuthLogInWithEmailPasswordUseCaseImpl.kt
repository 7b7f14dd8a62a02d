/*
 * Logs in with email and password while publishing auth status: CONNECTING first, then the
 * Firebase sign-in, then CONNECTED.
 */
package corp.emojam.pancake.framework.auth.use_cases

import corp.emojam.pancake.domain.auth.models.AuthUpdateDomainModel
import corp.emojam.pancake.domain.auth.repositories.AuthRepository
import corp.emojam.pancake.domain.auth.use_cases.AuthLogInWithEmailPasswordUseCase
import corp.emojam.pancake.domain.auth.use_cases.AuthStatusUseCase
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthLogInUseCase
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class AuthLogInWithEmailPasswordUseCaseImpl(
    private val authRepository: AuthRepository,
    private val authUpdateStatusUseCase: AuthStatusUseCase,
    private val logInToFirebaseAuthUseCase: FirebaseAuthLogInUseCase
) : AuthLogInWithEmailPasswordUseCase {
    override fun logIn(email: String, password: String): Completable {
        // The Firebase result value is dropped by ignoreElement; only its completion moves the
        // chain on to CONNECTED.
        return authUpdateStatusUseCase.update(AuthUpdateDomainModel.CONNECTING)
            .andThen(logInToFirebaseAuthUseCase.logIn(email, password))
            .ignoreElement()
            .andThen(authUpdateStatusUseCase.update(AuthUpdateDomainModel.CONNECTED))
            .onErrorResumeNext {
                // This handler covers every step, including both status updates, so any failure
                // ends at NOT_CONNECTED. The original error is then re-emitted, but if this update
                // itself fails, its error is emitted instead.
                authUpdateStatusUseCase.update(AuthUpdateDomainModel.NOT_CONNECTED)
                    .andThen(Completable.error(it))
            }
            .subscribeOn(Schedulers.io())
    }
}
