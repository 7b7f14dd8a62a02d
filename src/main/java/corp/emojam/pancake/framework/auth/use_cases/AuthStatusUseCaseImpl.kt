/*
 * Holds the authentication state as one BehaviorSubject. Sign-in use cases write to it through
 * update, and observers read it through observe, where each write becomes a public status. A
 * CONNECTED write triggers a Firebase current-user lookup.
 */
package corp.emojam.pancake.framework.auth.use_cases

import corp.emojam.pancake.domain.auth.models.AuthStatusDomainModel
import corp.emojam.pancake.domain.auth.models.AuthUpdateDomainModel
import corp.emojam.pancake.domain.auth.use_cases.AuthStatusUseCase
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthGetCurrentUserUseCase
import corp.emojam.pancake.domain.models.UserDomainModel

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class AuthStatusUseCaseImpl(
    private val getFirebaseAuthCurrentUserUseCase: FirebaseAuthGetCurrentUserUseCase
) : AuthStatusUseCase {

    /**
     * Starts as CONNECTED, so every new observer immediately triggers a current-user lookup, which
     * yields NotConnected if it fails.
     */
    private val status: BehaviorSubject<AuthUpdateDomainModel> =
        BehaviorSubject.createDefault(AuthUpdateDomainModel.CONNECTED)

    /**
     * CONNECTING and UPDATING are distinct values, so both pass the filter and each emits
     * Connecting.
     */
    override fun observe(): Observable<AuthStatusDomainModel> = status
        // avoid duplicate retrieval on repeated updates
        .distinctUntilChanged()
        .flatMapSingle { instruction ->
            when (instruction) {
                AuthUpdateDomainModel.CONNECTING, AuthUpdateDomainModel.UPDATING -> Single.just(AuthStatusDomainModel.Connecting)
                AuthUpdateDomainModel.NOT_CONNECTED -> Single.just(AuthStatusDomainModel.NotConnected)
                AuthUpdateDomainModel.CONNECTED -> getFirebaseAuthCurrentUserUseCase.getCurrentUser()
                    .map<AuthStatusDomainModel> { AuthStatusDomainModel.Connected(UserDomainModel(it.name, it.isLinked)) }
                    .onErrorReturnItem(AuthStatusDomainModel.NotConnected)
            }
        }
        .subscribeOn(Schedulers.io())

    /**
     * The value is pushed only when the Completable is subscribed, and each subscription pushes it
     * again; observe drops consecutive repeats.
     */
    override fun update(status: AuthUpdateDomainModel): Completable =
        Completable.fromCallable { this.status.onNext(status) }

}
