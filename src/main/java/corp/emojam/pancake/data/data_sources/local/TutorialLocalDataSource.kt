/*
 * Local store for tutorial status: it migrates from a previous version code, exposes the status as
 * an Observable, refreshes it once as a Single and records an acknowledged status.
 */
package corp.emojam.pancake.data.data_sources.local

import corp.emojam.pancake.domain.models.TutorialStatusDomainModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface TutorialLocalDataSource {

    fun migrate(previousVersionCode: Int): Completable

    fun observeStatus(): Observable<TutorialStatusDomainModel>

    fun refreshStatus(): Single<TutorialStatusDomainModel>

    fun acknowledgeStatus(status: TutorialStatusDomainModel): Completable

}
