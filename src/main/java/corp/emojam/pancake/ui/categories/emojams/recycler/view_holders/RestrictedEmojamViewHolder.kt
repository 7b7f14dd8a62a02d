/*
 * Shows the same emojam row as EmojamRecyclerViewHolder but marks it as restricted. The lock icon
 * appears and the image is drawn at half opacity. It overrides nothing else, so binding, clicks,
 * touches and recycling behave as in the public holder.
 */
package corp.emojam.pancake.ui.categories.emojams.recycler.view_holders

import android.view.ViewGroup
import corp.emojam.pancake.core.extensions.visible
import corp.emojam.pancake.core.view_states.BaseRecyclerViewState
import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.framework.providers.pictures.PicturesLoader
import corp.emojam.pancake.ui.categories.emojams.recycler.view_holders.listeners.EmojamRecyclerViewHolderListener

class RestrictedEmojamViewHolder<VS : BaseRecyclerViewState> (
    parent: ViewGroup,
    origin: EmojamRecyclerViewHolder.Origin,
    picturesLoader: PicturesLoader,
    listener: EmojamRecyclerViewHolderListener,
    emojam: (VS) -> EmojamDomainModel
) : EmojamRecyclerViewHolder<VS> (
    parent,
    origin,
    picturesLoader,
    listener,
    emojam
) {

    /**
     * This runs once at construction. clear() and the bind methods never change the lock or the
     * alpha, so the restricted look lasts through rebinding and recycling.
     */
    init {
        viewBinding.lock.visible()
        viewBinding.image.alpha = 0.5f
    }
}
