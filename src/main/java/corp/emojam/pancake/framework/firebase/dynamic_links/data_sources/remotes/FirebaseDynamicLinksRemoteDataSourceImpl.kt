/*
 * Turns an incoming Intent into a DynamicLinkDomainModel. getDynamicLinkInternal wraps Firebase's
 * task-based lookup in a Single, and resolveIntent maps its result through a converter. Each
 * subscription starts a fresh lookup.
 */
package corp.emojam.pancake.framework.firebase.dynamic_links.data_sources.remotes

import android.content.Intent
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import corp.emojam.pancake.data.firebase.dynamic_links.data_sources.remotes.FirebaseDynamicLinksRemoteDataSource
import corp.emojam.pancake.domain.firebase.dynamic_links.models.DynamicLinkDomainModel
import corp.emojam.pancake.framework.firebase.dynamic_links.data_sources.remotes.converters.FirebaseDynamicLinksToDomainModelConverter
import io.reactivex.Single

class FirebaseDynamicLinksRemoteDataSourceImpl(
    private val firebaseDynamicLinks: FirebaseDynamicLinks
): FirebaseDynamicLinksRemoteDataSource {

    /**
     * Created once and passed straight to map, so it acts as the mapping function for every
     * result.
     */
    private val converter = FirebaseDynamicLinksToDomainModelConverter()

    /**
     * The lookup starts on subscribe, and the success or failure listener completes the Single
     * exactly once.
     */
    private fun getDynamicLinkInternal(intent: Intent): Single<PendingDynamicLinkData> = Single.create { emitter ->
        firebaseDynamicLinks.getDynamicLink(intent)
            .addOnSuccessListener { pendingDynamicLinkData ->
                if (pendingDynamicLinkData != null) {
                    // A null result, as for an intent with no link, becomes an error, so
                    // subscribers only ever receive data that is not null.
                    emitter.onSuccess(pendingDynamicLinkData)
                } else {
                    // 結果がnullの場合はエラーとして扱う
                    emitter.onError(IllegalStateException("PendingDynamicLinkData is null"))
                }
            }.addOnFailureListener(emitter::onError)
    }

    override fun resolveIntent(intent: Intent): Single<DynamicLinkDomainModel> {
        return getDynamicLinkInternal(intent).map(converter)
    }
}
