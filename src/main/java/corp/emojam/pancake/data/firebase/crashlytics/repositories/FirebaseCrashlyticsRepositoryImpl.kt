/*
 * Exposes crashlytics setup to the domain layer by calling the remote data source's initialise and
 * running it on the IO scheduler.
 */
package corp.emojam.pancake.data.firebase.crashlytics.repositories

import corp.emojam.pancake.data.firebase.crashlytics.data_sources.remotes.FirebaseCrashlyticsRemoteDataSource
import corp.emojam.pancake.domain.firebase.crashlytics.repositories.FirebaseCrashlyticsRepository

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class FirebaseCrashlyticsRepositoryImpl(private val remoteDataSource: FirebaseCrashlyticsRemoteDataSource) : FirebaseCrashlyticsRepository {

    /**
     * subscribeOn moves the source's subscription onto RxJava's IO pool, so a caller on the main
     * thread does not block while setup runs.
     */
    override fun initialise(): Completable = remoteDataSource
        .initialise()
        .subscribeOn(Schedulers.io())

}
