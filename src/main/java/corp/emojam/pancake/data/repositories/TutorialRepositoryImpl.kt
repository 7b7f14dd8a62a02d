/*
 * Stores and reads the tutorial status through the local source, wrapping the raw state integer in
 * a status model on write. Acknowledge, observe and refresh subscribe on io, while migrate sets no
 * scheduler.
 */
package corp.emojam.pancake.data.repositories

import corp.emojam.pancake.data.data_sources.local.TutorialLocalDataSource
import corp.emojam.pancake.domain.models.TutorialStatusDomainModel
import corp.emojam.pancake.domain.repositories.TutorialRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class TutorialRepositoryImpl(
    private val localDataSource: TutorialLocalDataSource
) : TutorialRepository {

    /**
     * Any Int is accepted as the state, and no range check is made before it is stored.
     */
    override fun acknowledgeStatus(state: Int): Completable {
        val model = TutorialStatusDomainModel(state)
        return localDataSource
            .acknowledgeStatus(model)
            .subscribeOn(Schedulers.io())
    }

    override fun migrate(previousVersionCode: Int): Completable {
        return localDataSource.migrate(previousVersionCode)
    }

    override fun observerStatus(): Observable<TutorialStatusDomainModel> {
        return localDataSource
            .observeStatus()
            .subscribeOn(Schedulers.io())
    }

    override fun refreshStatus(): Single<TutorialStatusDomainModel> {
        return localDataSource
            .refreshStatus()
            .subscribeOn(Schedulers.io())
    }
}
