/*
 * Declares resolving an Android Intent into a dynamic link model, which an RxJava Single emits
 * once or fails.
 */
package corp.emojam.pancake.domain.firebase.dynamic_links.use_cases

import android.content.Intent

import corp.emojam.pancake.domain.firebase.dynamic_links.models.DynamicLinkDomainModel

import io.reactivex.Single

interface FirebaseDynamicLinkResolveIntentUseCase {
    fun resolveIntent(intent: Intent): Single<DynamicLinkDomainModel>
}
