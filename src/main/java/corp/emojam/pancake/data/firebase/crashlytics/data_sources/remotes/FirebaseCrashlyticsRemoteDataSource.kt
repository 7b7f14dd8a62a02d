/*
 * Declares a remote source whose initialise call finishes as a Completable.
 */
package corp.emojam.pancake.data.firebase.crashlytics.data_sources.remotes

import io.reactivex.Completable

interface FirebaseCrashlyticsRemoteDataSource {
    fun initialise(): Completable
}
