/*
 * Exposes dynamic-link intent resolution as a use case. It passes the intent straight to the
 * repository and returns its Single unchanged.
 */
package corp.emojam.pancake.framework.firebase.dynamic_links.use_cases

import android.content.Intent

import corp.emojam.pancake.domain.firebase.dynamic_links.models.DynamicLinkDomainModel
import corp.emojam.pancake.domain.firebase.dynamic_links.repositories.FirebaseDynamicLinksRepository
import corp.emojam.pancake.domain.firebase.dynamic_links.use_cases.FirebaseDynamicLinkResolveIntentUseCase

import io.reactivex.Single

class FirebaseDynamicLinkResolveIntentUseCaseImpl(private val repository: FirebaseDynamicLinksRepository): FirebaseDynamicLinkResolveIntentUseCase {
	override fun resolveIntent(intent: Intent): Single<DynamicLinkDomainModel> {
		// Parsing, threading and error behaviour all come from the repository, since nothing is
		// added here.
		return repository.resolveIntent(intent)
	}
}
