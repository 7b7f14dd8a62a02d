/*
 * Signs the user out in a chain: status UPDATING, Google Sign-In, then Firebase sign-out. It then
 * deletes emojams stored under the MINE moment and ends at status NOT_CONNECTED.
 */
package corp.emojam.pancake.framework.auth.use_cases

import corp.emojam.pancake.domain.auth.models.AuthUpdateDomainModel
import corp.emojam.pancake.domain.auth.use_cases.AuthLogOutUseCase
import corp.emojam.pancake.domain.auth.use_cases.AuthStatusUseCase
import corp.emojam.pancake.domain.emojams.use_cases.EmojamsDeleteByMomentIdUseCase
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthLogOutUseCase
import corp.emojam.pancake.domain.google_sign_in.use_cases.GoogleSignInLogOutUseCase
import corp.emojam.pancake.domain.models.MomentDomainModel
import io.reactivex.Completable

class AuthLogOutUseCaseImpl(
    private val authUpdateStatusUseCase: AuthStatusUseCase,
    private val logOutGoogleSignInAccountUseCase: GoogleSignInLogOutUseCase,
    private val logOutFirebaseAuthUseCase: FirebaseAuthLogOutUseCase,
    private val deleteEmojamsByMomentIdUseCase: EmojamsDeleteByMomentIdUseCase
) : AuthLogOutUseCase {
    /**
     * This chain sets no scheduler, unlike the login use case, so it runs where the caller
     * subscribes unless the inner calls switch threads.
     */
    override fun logOut(): Completable {
        // Steps run strictly in order. If one fails, the later steps are skipped, the status
        // is reset to NOT_CONNECTED and the error is passed on.
        return authUpdateStatusUseCase
            .update(AuthUpdateDomainModel.UPDATING)
            .andThen(logOutGoogleSignInAccountUseCase.logOut())
            .andThen(logOutFirebaseAuthUseCase.logOut())
            .andThen(deleteEmojamsByMomentIdUseCase.deleteByMomentId(MomentDomainModel.MINE.id))
            .andThen(authUpdateStatusUseCase.update(AuthUpdateDomainModel.NOT_CONNECTED))
            .onErrorResumeNext { error ->
                authUpdateStatusUseCase.update(AuthUpdateDomainModel.NOT_CONNECTED)
                    .andThen(Completable.error(error))
            }
    }
}
