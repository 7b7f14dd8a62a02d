/*
 * Shows one emojam row with a title, an artist and an image. Until a payload arrives, the row
 * stays disabled and shows a progress bar. A full bind resets the row to that placeholder state,
 * fills in the text and hands payloadLiveData to the listener. Payload binds then turn off the
 * progress bar, and DisplayGif enables the row and loads the image. Clicks, long clicks and touch
 * releases go to the listener with the current emojam and the origin, and recycling reports to the
 * listener and clears the row again.
 */
package corp.emojam.pancake.ui.categories.emojams.recycler.view_holders

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.longClicks
import com.jakewharton.rxbinding3.view.touches
import corp.emojam.pancake.core.extensions.disable
import corp.emojam.pancake.core.extensions.enable
import corp.emojam.pancake.core.extensions.exhaustive
import corp.emojam.pancake.core.extensions.gone
import corp.emojam.pancake.core.extensions.invisible
import corp.emojam.pancake.core.extensions.removeBackground
import corp.emojam.pancake.core.extensions.removeImageSource
import corp.emojam.pancake.core.extensions.selectableItemBackground
import corp.emojam.pancake.core.extensions.visible
import corp.emojam.pancake.core.recycler.view_holders.BaseRecyclerViewHolder
import corp.emojam.pancake.core.view_states.BaseRecyclerViewState
import corp.emojam.pancake.databinding.EmojamRecyclerViewHolderBinding
import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.framework.providers.pictures.PicturesLoader
import corp.emojam.pancake.ui.categories.emojams.recycler.view_holders.listeners.EmojamRecyclerViewHolderListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

open class EmojamRecyclerViewHolder<VS : BaseRecyclerViewState> (
    parent: ViewGroup,
    private val origin: Origin,
    private val picturesLoader: PicturesLoader,
    private val listener: EmojamRecyclerViewHolderListener,
    private val emojam: (VS) -> EmojamDomainModel,
    val viewBinding: EmojamRecyclerViewHolderBinding =
        EmojamRecyclerViewHolderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
) : BaseRecyclerViewHolder<VS, EmojamRecyclerViewHolder.EmojamPayload>(viewBinding) {

    /**
     * These streams are subscribed once per holder. The handlers read data when the event fires,
     * so they always act on the item bound at that moment.
     */
    init {
        itemView.clicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = this::onEmojamClicked)

        itemView.longClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = this::onEmojamLongClicked)

        // The subscription is what attaches the touch listener. onEmojamTouch returns false, so no
        // touch is consumed and clicks and long clicks still fire.
        itemView.touches(this::onEmojamTouch)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Puts the row in its loading state: not clickable and without the ripple background. The text
     * is invisible but keeps its space, and the progress bar shows.
     */
    private fun clear() = with(viewBinding) {
        itemView.disable()
        itemView.removeBackground()
        image.removeImageSource()
        trackTitle.invisible()
        sourceName.invisible()
        progressBar.visible()
    }

    private fun onEmojamClicked(unit: Unit) {
        listener.onEmojamClicked(emojam(data), origin)
    }

    private fun onEmojamLongClicked(unit: Unit) {
        listener.onEmojamLongClicked(emojam(data), origin)
    }

    /**
     * ACTION_CANCEL is reported like ACTION_UP, so the listener still gets a release when a scroll
     * takes over the gesture.
     */
    private fun onEmojamTouch(motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_UP -> listener.onEmojamTouchUp(emojam(data), origin)
            MotionEvent.ACTION_CANCEL -> listener.onEmojamTouchUp(emojam(data), origin)
        }
        return false
    }

    private fun setNameAndArtist() = with(viewBinding) {
        trackTitle.visible()
        sourceName.visible()
        trackTitle.text = emojam(data).name
        sourceName.text = emojam(data).artist.name
    }

    /**
     * setNameAndArtist reads the holder's data property rather than the parameter, so it must run
     * after super.onBindData.
     */
    final override fun onBindData(data: VS) {
        super.onBindData(data)
        // The placeholder reset hides the text, and setNameAndArtist shows it again right after.
        // The row ends up with its text showing, disabled, with the progress bar up until a
        // payload is bound.
        onBindPlaceholder()
        setNameAndArtist()
        listener.onEmojamItemBindData(
            payloadLiveData,
            this,
            emojam(data),
            origin
        )
    }

    /**
     * The image is cleared through the loader first, then the view-level reset runs.
     */
    final override fun onBindPlaceholder() {
        super.onBindPlaceholder()
        picturesLoader.clear(viewBinding.image)
        clear()
    }

    override fun onViewRecycled() {
        // Only a holder that has already been bound has an emojam to report.
        if (isDataInitialized) {
            listener.onEmojamViewRecycled(
                this,
                emojam(data),
                origin
            )
        }
        super.onViewRecycled()
        // Leaves the recycled view in the loading state for its next item.
        clear()
    }

    /**
     * Any payload restores the ripple background and hides the progress bar. DisplayError does
     * nothing more, so it does not re-enable the row here.
     */
    final override fun onBindData(data: VS, payloads: List<EmojamPayload>) {
        super.onBindData(data, payloads)
        itemView.setBackgroundResource(context.selectableItemBackground())
        viewBinding.progressBar.gone()
        // Each payload is reported to the listener before the row acts on it.
        payloads.forEach { payload ->
            listener.onEmojamItemBindData(
                this,
                emojam(data),
                payload,
                origin
            )
            // Because exhaustive() makes this when an expression, it must cover every
            // EmojamPayload subclass.
            when (payload) {
                is EmojamPayload.DisplayGif -> {
                    itemView.enable()
                    setNameAndArtist()
                    picturesLoader.load(
                        viewBinding.image,
                        emojam(data).images.get().url,
                        priority = PicturesLoader.Priority.IMMEDIATE
                    )
                }
                is EmojamPayload.DisplayError -> Unit
            }.exhaustive()
        }
    }

    /**
     * Passed with every listener call to identify the list the row belongs to.
     */
    enum class Origin {
        RECENT, MINE, SEARCH, CHANNEL, SOURCE, MOOD
    }

    sealed class EmojamPayload {
        object DisplayGif : EmojamPayload()
        object DisplayError : EmojamPayload()
    }
}
