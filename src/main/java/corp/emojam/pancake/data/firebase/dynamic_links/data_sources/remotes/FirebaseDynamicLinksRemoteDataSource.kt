/*
 * Declares a remote source that turns an Android Intent into one dynamic link domain model,
 * emitted once by a Single.
 */
package corp.emojam.pancake.data.firebase.dynamic_links.data_sources.remotes

import android.content.Intent

import corp.emojam.pancake.domain.firebase.dynamic_links.models.DynamicLinkDomainModel

import io.reactivex.Single

interface FirebaseDynamicLinksRemoteDataSource {
    fun resolveIntent(intent: Intent): Single<DynamicLinkDomainModel>
}
