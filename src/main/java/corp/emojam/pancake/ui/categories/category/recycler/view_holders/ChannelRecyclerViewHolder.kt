/*
 * Displays one channel as a recycler list item, with two states: a placeholder (yellow image,
 * empty name on a background) and bound data (loaded channel image and name). Clicks on the whole
 * item are forwarded to the listener with the channel currently bound to this holder.
 */
package corp.emojam.pancake.ui.categories.category.recycler.view_holders

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jakewharton.rxbinding3.view.clicks

import corp.emojam.pancake.R
import corp.emojam.pancake.core.extensions.removeBackground
import corp.emojam.pancake.core.recycler.view_holders.BaseRecyclerViewHolder
import corp.emojam.pancake.databinding.ChannelRecyclerViewHolderBinding
import corp.emojam.pancake.framework.providers.pictures.PicturePlaceholder
import corp.emojam.pancake.framework.providers.pictures.PicturesLoader
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.listeners.ChannelRecyclerViewHolderListener
import corp.emojam.pancake.ui.categories.category.recycler.view_states.ChannelRecyclerViewState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

/**
 * The default binding inflates with attachToRoot false, because RecyclerView attaches item views
 * itself.
 */
class ChannelRecyclerViewHolder(
    parent: ViewGroup,
    private val picturesLoader: PicturesLoader,
    private val listener: ChannelRecyclerViewHolderListener,
    private val viewBinding: ChannelRecyclerViewHolderBinding = ChannelRecyclerViewHolderBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) : BaseRecyclerViewHolder<ChannelRecyclerViewState, Any>(viewBinding) {

    init {
        // Subscribed once per holder, not per bind, so one click stream serves every item this
        // holder is reused for.
        itemView.clicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = this::onChannelItemClicked)
    }

    private fun onChannelItemClicked(unit: Unit) {
        // Reads data when the click happens, so it reports whichever channel was bound last.
        listener.onChannelItemClicked(data.channel)
    }

    override fun onBindPlaceholder() {
        super.onBindPlaceholder()
        picturesLoader.clear(viewBinding.channelImage)
        // Clears the loader's work on this view before setting the placeholder colour.
        viewBinding.channelImage.setImageResource(R.color.gorse_yellow)
        viewBinding.channelName.text = null
        // The name background is the placeholder look; onBindData removes it again.
        viewBinding.channelName.setBackgroundResource(R.drawable.recycler_view_holder_name_background)
    }

    override fun onBindData(data: ChannelRecyclerViewState) {
        super.onBindData(data)
        // Uses the same yellow colour as onBindPlaceholder, so the image area looks the same while
        // the picture loads.
        picturesLoader.load(
            viewBinding.channelImage,
            data.channel.image,
            PicturePlaceholder.ColorPicturePlaceholder(R.color.gorse_yellow)
        )

        viewBinding.channelName.removeBackground()
        viewBinding.channelName.text = data.channel.name
    }
}
