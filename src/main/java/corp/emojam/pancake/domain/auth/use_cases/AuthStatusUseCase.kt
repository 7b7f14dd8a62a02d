/*
 * Pairs writing and reading auth state: update takes an AuthUpdateDomainModel, while observe
 * streams AuthStatusDomainModel values, which are a different type.
 */
package corp.emojam.pancake.domain.auth.use_cases

import corp.emojam.pancake.domain.auth.models.AuthStatusDomainModel
import corp.emojam.pancake.domain.auth.models.AuthUpdateDomainModel
import io.reactivex.Completable
import io.reactivex.Observable

interface AuthStatusUseCase {
    fun update(status: AuthUpdateDomainModel): Completable

    fun observe(): Observable<AuthStatusDomainModel>
}
