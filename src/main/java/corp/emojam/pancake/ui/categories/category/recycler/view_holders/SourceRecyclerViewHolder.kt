/*
 * Shows a single source tile with a picture and a name, and reports taps on it to the listener
 * with the bound artist. In the placeholder state the picture is a yellow colour and the name has
 * a bar background; binding data loads the picture and replaces the bar with the name.
 */
package corp.emojam.pancake.ui.categories.category.recycler.view_holders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jakewharton.rxbinding3.view.clicks
import corp.emojam.pancake.R
import corp.emojam.pancake.core.extensions.removeBackground
import corp.emojam.pancake.core.recycler.view_holders.BaseRecyclerViewHolder
import corp.emojam.pancake.databinding.SourceRecyclerViewHolderBinding
import corp.emojam.pancake.framework.providers.pictures.PicturePlaceholder
import corp.emojam.pancake.framework.providers.pictures.PicturesLoader
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.listeners.SourceRecyclerViewHolderListener
import corp.emojam.pancake.ui.categories.category.recycler.view_states.SourceRecyclerViewState
import io.reactivex.rxkotlin.subscribeBy

class SourceRecyclerViewHolder(
    parent: ViewGroup,
    private val picturesLoader: PicturesLoader,
    private val listener: SourceRecyclerViewHolderListener,
    private val viewBinding: SourceRecyclerViewHolderBinding =
        SourceRecyclerViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : BaseRecyclerViewHolder<SourceRecyclerViewState, Any>(viewBinding) {

    init {
        // The click subscription is made once per holder; the handler reads data at click time, so
        // it uses whichever artist was bound most recently.
        itemView.clicks().subscribeBy(onNext = this::onSourceItemClicked)
    }

    private fun onSourceItemClicked(unit: Unit) {
        listener.onSourceItemClicked(data.artist)
    }

    override fun onBindPlaceholder() {
        super.onBindPlaceholder()
        // Clears the loader's work on this view before the colour is set.
        picturesLoader.clear(viewBinding.sourcePicture)
        viewBinding.sourcePicture.setImageResource(R.color.gorse_yellow)
        viewBinding.sourceName.text = null
        // The bar background marks the empty name while in placeholder state; onBindData removes
        // it.
        viewBinding.sourceName.setBackgroundResource(R.drawable.recycler_view_holder_name_background)
    }

    override fun onBindData(data: SourceRecyclerViewState) {
        super.onBindData(data)
        // Yellow is also the placeholder while the picture loads, so the tile keeps the same
        // colour as its placeholder state.
        picturesLoader.load(viewBinding.sourcePicture, data.artist.picture,
            PicturePlaceholder.ColorPicturePlaceholder(R.color.gorse_yellow))
        viewBinding.sourceName.removeBackground()
        viewBinding.sourceName.text = data.artist.name
    }
}
