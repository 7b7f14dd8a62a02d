/*
 * Binds one emojam row of a keyboard list in two steps. A full bind shows a loading placeholder
 * and hands the holder to the listener, and a later bind with payloads shows the GIF, title and
 * artist. Clicks, long clicks and touch endings are passed to the listener with whichever emojam
 * is bound when the event fires. On recycle the listener's per-item observer is cleared before the
 * views are reset.
 */
package corp.emojam.pancake.keyboard.recycler.view_holders

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup

import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.longClicks
import com.jakewharton.rxbinding3.view.touches

import corp.emojam.pancake.core.extensions.disable
import corp.emojam.pancake.core.extensions.enable
import corp.emojam.pancake.core.extensions.gone
import corp.emojam.pancake.core.extensions.invisible
import corp.emojam.pancake.core.extensions.removeBackground
import corp.emojam.pancake.core.extensions.removeImageSource
import corp.emojam.pancake.core.extensions.selectableItemBackground
import corp.emojam.pancake.core.extensions.visible
import corp.emojam.pancake.core.recycler.view_holders.BaseRecyclerViewHolder
import corp.emojam.pancake.framework.providers.pictures.PicturesLoader
import corp.emojam.pancake.keyboard.databinding.KeyboardEmojamRecyclerViewHolderBinding
import corp.emojam.pancake.keyboard.recycler.view_states.KeyboardEmojamRecyclerViewState

import io.reactivex.rxkotlin.subscribeBy

open class KeyboardEmojamRecyclerViewHolder(
    parent: ViewGroup,
    private val picturesLoader: PicturesLoader,
    private val listener: KeyboardEmojamRecyclerViewHolderListener,
    val viewBinding: KeyboardEmojamRecyclerViewHolderBinding =
        KeyboardEmojamRecyclerViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : BaseRecyclerViewHolder<KeyboardEmojamRecyclerViewState, KeyboardEmojamRecyclerViewHolder.KeyboardEmojamPayload>(
    viewBinding
) {
    init {
        // The lambdas read data when each event fires, so the events always report the emojam
        // bound at that moment. The subscriptions are made once, here in init.
        itemView.clicks().map { data.emojam }.subscribeBy(onNext = listener::onEmojamItemClicked)
        itemView.longClicks().map { data.emojam }.subscribeBy(onNext = listener::onEmojamItemLongClicked)
        // onEmojamTouch is the handled predicate. Because it returns false, touches are not
        // consumed, and clicks and long clicks still fire.
        itemView.touches(::onEmojamTouch).subscribeBy()
    }

    /**
     * Resets the row to its loading look. Disabling the row stops clicks. invisible hides the
     * texts but keeps their space, so the row keeps its height.
     */
    private fun KeyboardEmojamRecyclerViewHolderBinding.clear() {
        itemView.disable()
        itemView.removeBackground()
        image.removeImageSource()
        trackTitle.invisible()
        artistName.invisible()
        progressBar.visible()
    }

    /**
     * Release and cancel are both reported, so the listener gets an end for every gesture,
     * including one cut short by scrolling.
     */
    private fun onEmojamTouch(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> listener.onEmojamItemTouchUp(data.emojam)
        }

        return false
    }

    override fun onBindPlaceholder() {
        super.onBindPlaceholder()
        // Clears the loader's hold on the image view before the views are reset.
        picturesLoader.clear(viewBinding.image)
        viewBinding.clear()
    }

    override fun onViewRecycled() {
        // A holder recycled before any data was bound has no data to pass.
        if (isDataInitialized) {
            listener.clearResourcesDownloadObserver(this, data)
        }
        super.onViewRecycled()
        viewBinding.clear()
    }

    override fun onBindData(data: KeyboardEmojamRecyclerViewState) {
        super.onBindData(data)
        // Every full bind starts from the placeholder. Only the payload overload brings the
        // content back.
        onBindPlaceholder()

        // Passes this holder as the LifecycleOwner.
        listener.onEmojamItemBindData(this, data)
    }

    override fun onBindData(data: KeyboardEmojamRecyclerViewState, payloads: List<KeyboardEmojamPayload>) {
        super.onBindData(data, payloads)

        // Runs for any payload list, even an empty one, so the spinner is hidden and the ripple
        // restored before any payload is handled.
        itemView.setBackgroundResource(context.selectableItemBackground())
        viewBinding.progressBar.gone()

        for (payload in payloads) {
            // The listener hears of each payload before it is applied.
            listener.onEmojamItemBindData(data.emojam, payload)

            when (payload) {
                KeyboardEmojamPayload.DisplayGif -> with(viewBinding) {
                    itemView.enable()
                    trackTitle.visible()
                    artistName.visible()

                    trackTitle.text = data.emojam.name
                    artistName.text = data.emojam.artist.name

                    // Loads the URL from data.emojam.images.get() at high priority.
                    picturesLoader.load(
                        image,
                        url = data.emojam.images.get().url,
                        priority = PicturesLoader.Priority.HIGH
                    )
                }
                KeyboardEmojamPayload.DisplayError -> with(viewBinding) {

                }
            }
        }
    }

    sealed class KeyboardEmojamPayload {
        object DisplayGif : KeyboardEmojamPayload()
        object DisplayError : KeyboardEmojamPayload()
    }
}
