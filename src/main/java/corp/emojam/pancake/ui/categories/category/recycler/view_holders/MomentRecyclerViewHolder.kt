/*
 * Displays one moment as a line of text, with a background shape standing in while no data is
 * bound, and reports row taps to the listener. A single click stream is set up when the holder is
 * created. The click stream reads the bound state only at the moment of each tap.
 */
package corp.emojam.pancake.ui.categories.category.recycler.view_holders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jakewharton.rxbinding3.view.clicks
import corp.emojam.pancake.R
import corp.emojam.pancake.core.extensions.removeBackground
import corp.emojam.pancake.core.recycler.view_holders.BaseRecyclerViewHolder
import corp.emojam.pancake.databinding.MomentRecyclerViewHolderBinding
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.listeners.MomentRecyclerViewHolderListener
import corp.emojam.pancake.ui.categories.category.recycler.view_states.MomentRecyclerViewState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

class MomentRecyclerViewHolder(
    parent: ViewGroup,
    private val listener: MomentRecyclerViewHolderListener,
    private val viewBinding: MomentRecyclerViewHolderBinding = MomentRecyclerViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : BaseRecyclerViewHolder<MomentRecyclerViewState, Any>(viewBinding) {

    init {
        // Subscribed once per holder, but `data` is read inside `map` on every tap, so a reused
        // holder reports whichever moment it holds when tapped, not the one bound at creation.
        itemView
            .clicks()
            .map { data.moment }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = listener::onMomentItemClicked)
    }

    override fun onBindPlaceholder() {
        super.onBindPlaceholder()
        // Clearing the text keeps a reused holder from showing the previous moment behind the
        // placeholder shape.
        viewBinding.text.text = null
        viewBinding.text.setBackgroundResource(R.drawable.moment_recycler_view_holder_text_background)
    }

    override fun onBindData(data: MomentRecyclerViewState) {
        super.onBindData(data)
        // The placeholder shape must be removed here, or it would stay drawn behind the real text
        // after a reuse.
        viewBinding.text.removeBackground()
        viewBinding.text.text = data.moment.value
    }
}
