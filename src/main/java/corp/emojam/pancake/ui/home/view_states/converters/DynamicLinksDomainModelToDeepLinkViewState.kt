/*
 * Converts a dynamic link domain model into a deep-link view state, as an RxJava Function that can
 * be passed to map operators.
 */
package corp.emojam.pancake.ui.home.view_states.converters

import corp.emojam.pancake.domain.firebase.dynamic_links.models.DynamicLinkDomainModel
import corp.emojam.pancake.ui.home.view_states.DeepLinkViewState

import io.reactivex.functions.Function

class DynamicLinksDomainModelToDeepLinkViewState : Function<DynamicLinkDomainModel, DeepLinkViewState> {

    override fun apply(input: DynamicLinkDomainModel): DeepLinkViewState {
        // The when must cover every Type, so a new Type breaks compilation here; name becomes
        // title, and StoreReview is never produced here.
        return when (input.type) {
            DynamicLinkDomainModel.Type.CHANNEL -> {
                DeepLinkViewState.Channels(input.id, input.name)
            }
            DynamicLinkDomainModel.Type.SOURCE -> {
                DeepLinkViewState.Source(input.id, input.name)
            }
        }
    }

}
