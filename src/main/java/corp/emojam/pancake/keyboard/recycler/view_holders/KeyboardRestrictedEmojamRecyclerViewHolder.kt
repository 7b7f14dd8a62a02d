/*
 * An emojam cell drawn as locked: it builds the normal emojam holder, then shows the lock icon and
 * draws the image at half opacity, and inherits all binding unchanged.
 */
package corp.emojam.pancake.keyboard.recycler.view_holders

import android.view.ViewGroup
import corp.emojam.pancake.core.extensions.visible
import corp.emojam.pancake.framework.providers.pictures.PicturesLoader

class KeyboardRestrictedEmojamRecyclerViewHolder(
    parent: ViewGroup,
    picturesLoader: PicturesLoader,
    listener: KeyboardEmojamRecyclerViewHolderListener
) : KeyboardEmojamRecyclerViewHolder(parent, picturesLoader, listener) {

    init {
        viewBinding.lock.visible()
        viewBinding.image.alpha = 0.5f
    }
}
