package corp.emojam.pancake.domain.firebase.dynamic_links.repositories

import android.content.Intent

import corp.emojam.pancake.domain.firebase.dynamic_links.models.DynamicLinkDomainModel

import io.reactivex.Single

/**
 * Facade used to interact with Firebase Dynamic Links.
 */
interface FirebaseDynamicLinksRepository {
    /**
     * A Single emits one model or an error, so an intent with no resolvable link cannot finish
     * empty and must end in an error.
     */
    fun resolveIntent(intent: Intent): Single<DynamicLinkDomainModel>
}
