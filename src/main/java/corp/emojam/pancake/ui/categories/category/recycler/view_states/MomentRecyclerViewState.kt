/*
 * Row state for a single moment, built with type code 0 and identified by the moment's id.
 */
package corp.emojam.pancake.ui.categories.category.recycler.view_states

import corp.emojam.pancake.core.view_states.BaseRecyclerViewState
import corp.emojam.pancake.domain.models.MomentDomainModel

data class MomentRecyclerViewState(
    val moment: MomentDomainModel
) : BaseRecyclerViewState(0) {

    override fun identifier(): String {
        return moment.id
    }
}
