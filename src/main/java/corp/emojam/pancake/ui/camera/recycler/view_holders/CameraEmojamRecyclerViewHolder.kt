/*
 * Binds one emojam cell of the camera list in two stages: a plain bind hands the holder and view
 * state to the listener, and payload binds then show the GIF or an error. clear puts the cell into
 * a loading look (disabled, no background, no image, progress bar shown) for placeholders and
 * recycled views, and the DisplayGif payload reverses each of those steps. Clicks are reported to
 * the listener with the cell's position.
 */
package corp.emojam.pancake.ui.camera.recycler.view_holders

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jakewharton.rxbinding3.view.clicks

import corp.emojam.pancake.R
import corp.emojam.pancake.core.extensions.disable
import corp.emojam.pancake.core.extensions.enable
import corp.emojam.pancake.core.extensions.gone
import corp.emojam.pancake.core.extensions.removeBackground
import corp.emojam.pancake.core.extensions.removeImageSource
import corp.emojam.pancake.core.extensions.visible
import corp.emojam.pancake.core.recycler.view_holders.BaseRecyclerViewHolder
import corp.emojam.pancake.databinding.CameraEmojamRecyclerViewHolderBinding
import corp.emojam.pancake.framework.providers.pictures.PicturesLoader
import corp.emojam.pancake.ui.camera.recycler.view_holders.listeners.CameraEmojamRecyclerViewHolderListener
import corp.emojam.pancake.ui.camera.recycler.view_states.CameraEmojamRecyclerViewState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

class CameraEmojamRecyclerViewHolder(
    parent: ViewGroup,
    private val picturesLoader: PicturesLoader,
    private val listener: CameraEmojamRecyclerViewHolderListener,
    private val viewBinding: CameraEmojamRecyclerViewHolderBinding = CameraEmojamRecyclerViewHolderBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)
) : BaseRecyclerViewHolder<CameraEmojamRecyclerViewState, CameraEmojamRecyclerViewHolder.CameraEmojamPayload>(viewBinding) {

    init {
        // This subscription is made once per holder, not once per bind. layoutPosition is read
        // when each click happens, so the listener gets the cell's current position even after the
        // holder has been reused.
        itemView.clicks()
            .map { layoutPosition }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = listener::onEmojamItemClicked)
    }

    private fun clear() {
        itemView.disable()
        itemView.removeBackground()
        viewBinding.image.removeImageSource()
        viewBinding.progressBar.visible()
    }

    override fun onBindPlaceholder() {
        super.onBindPlaceholder()
        // Unlike onViewRecycled, the placeholder path also tells the pictures loader to clear the
        // image before it resets the views.
        picturesLoader.clear(viewBinding.image)
        clear()
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        clear()
    }

    override fun onBindData(data: CameraEmojamRecyclerViewState) {
        super.onBindData(data)
        listener.onEmojamItemBindData(this, data)
    }

    /**
     * Payloads are handled in list order, and the listener hears about every one, DisplayError
     * included, along with the emojam and the current layout position.
     */
    override fun onBindData(data: CameraEmojamRecyclerViewState, payloads: List<CameraEmojamPayload>) {
        super.onBindData(data, payloads)
        payloads.forEach {
            when (it) {
                is CameraEmojamPayload.DisplayGif -> {
                    itemView.apply {
                        enable()
                        setBackgroundResource(R.drawable.camera_recording_button_background)
                    }
                    viewBinding.progressBar.gone()
                    // The URL comes from data.emojam.images.get() and is loaded at IMMEDIATE
                    // priority into the same image view that clear empties.
                    picturesLoader.load(
                        viewBinding.image,
                        data.emojam.images.get().url,
                        priority = PicturesLoader.Priority.IMMEDIATE
                    )
                }
                is CameraEmojamPayload.DisplayError -> {
                }
            }
            listener.onEmojamItemBindData(this, data.emojam, it, layoutPosition)
        }
    }

    sealed class CameraEmojamPayload {
        object DisplayGif : CameraEmojamPayload()
        object DisplayError : CameraEmojamPayload()
    }
}
