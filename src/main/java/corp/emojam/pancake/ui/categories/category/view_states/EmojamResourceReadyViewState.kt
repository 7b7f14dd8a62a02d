/*
 * Pairs an emojam domain model with an Origin flag, RECENT or SEARCH, as a BaseViewState.
 */
package corp.emojam.pancake.ui.categories.category.view_states

import corp.emojam.pancake.core.view_states.BaseViewState
import corp.emojam.pancake.domain.models.EmojamDomainModel

data class EmojamResourceReadyViewState(
    val origin: Origin,
    val emojam: EmojamDomainModel
) : BaseViewState {
    enum class Origin {
        RECENT, SEARCH
    }
}
