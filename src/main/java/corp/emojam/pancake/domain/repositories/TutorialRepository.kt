/*
 * Declares tutorial status access: a one-shot refresh, an Observable of status changes,
 * acknowledging an Int state, and migrating from a previous version code.
 */
package corp.emojam.pancake.domain.repositories

import corp.emojam.pancake.domain.models.TutorialStatusDomainModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface TutorialRepository {
    fun refreshStatus(): Single<TutorialStatusDomainModel>
    fun observerStatus(): Observable<TutorialStatusDomainModel>
    fun acknowledgeStatus(state: Int): Completable
    fun migrate(previousVersionCode: Int): Completable
}
