/*
 * A view holder calls this with the moment behind a tapped item.
 */
package corp.emojam.pancake.ui.categories.category.recycler.view_holders.listeners

import corp.emojam.pancake.domain.models.MomentDomainModel

interface MomentRecyclerViewHolderListener {
    fun onMomentItemClicked(moment: MomentDomainModel)
}
