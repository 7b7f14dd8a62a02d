/*
 * Forwards dynamic link resolution to the remote data source and keeps no state of its own.
 */
package corp.emojam.pancake.data.firebase.dynamic_links.repositories

import android.content.Intent

import corp.emojam.pancake.data.firebase.dynamic_links.data_sources.remotes.FirebaseDynamicLinksRemoteDataSource
import corp.emojam.pancake.domain.firebase.dynamic_links.models.DynamicLinkDomainModel
import corp.emojam.pancake.domain.firebase.dynamic_links.repositories.FirebaseDynamicLinksRepository

import io.reactivex.Single

class FirebaseDynamicLinksRepositoryImpl(private val remoteDataSource: FirebaseDynamicLinksRemoteDataSource) : FirebaseDynamicLinksRepository {

    /**
     * No subscribeOn is set here, so the work runs on the subscribing thread unless the data
     * source switches threads itself.
     */
    override fun resolveIntent(intent: Intent): Single<DynamicLinkDomainModel> = remoteDataSource
        .resolveIntent(intent)

}
