/*
 * Shows one moments category as a row that contains its own paged list of moments. A full bind
 * registers the category with the parent listener, sets this holder as the adapter's paging
 * callback and starts paging at page 0. The adapter then asks for pages through
 * `triggerPageUpdate`, which this holder passes to the parent listener together with its bound
 * category. The results come back as payload binds, which pass the data or state to the adapter.
 * State changes reach `onPagingStateChanged`, which switches the empty-result texts or shows a
 * snack bar. Recycling removes both registrations.
 */
package corp.emojam.pancake.ui.categories.category.recycler.view_holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import corp.emojam.pancake.R
import corp.emojam.pancake.core.extensions.disableAnimations
import corp.emojam.pancake.core.extensions.exhaustive
import corp.emojam.pancake.core.extensions.gone
import corp.emojam.pancake.core.extensions.visible
import corp.emojam.pancake.core.paging.PagingStateChangedCallback
import corp.emojam.pancake.core.paging.payloads.PagingDataPayload
import corp.emojam.pancake.core.paging.payloads.PagingStatePayload
import corp.emojam.pancake.core.recycler.view_holders.BaseRecyclerViewHolder
import corp.emojam.pancake.databinding.MomentsCategoryRecyclerViewHolderBinding
import corp.emojam.pancake.ui.categories.category.recycler.adapters.MomentRecyclerAdapter
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.listeners.CategoryRecyclerViewHolderListener
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.listeners.MomentRecyclerViewHolderListener
import corp.emojam.pancake.ui.categories.category.recycler.view_states.CategoryRecyclerViewState.MomentCategoryRecyclerViewState
import corp.emojam.pancake.ui.categories.category.recycler.view_states.MomentRecyclerViewState
import corp.emojam.pancake.ui.message.DisplayMessageBuilder
import corp.emojam.pancake.ui.message.DisplayMessageDelegate

class MomentsCategoryRecyclerViewHolder(
    parent: ViewGroup,
    private val parentListener: CategoryRecyclerViewHolderListener,
    private val childListener: MomentRecyclerViewHolderListener,
    private val viewBinding: MomentsCategoryRecyclerViewHolderBinding = MomentsCategoryRecyclerViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : BaseRecyclerViewHolder<MomentCategoryRecyclerViewState, MomentsCategoryRecyclerViewHolder.MomentsCategoryPayload>(viewBinding), PagingStateChangedCallback {

    /**
     * Built once during `init` against this holder's view; the safe call in the error branch skips
     * the snack bar if it is unset.
     */
    private var displayMessageDelegateRefreshContentError: DisplayMessageDelegate? = null

    /**
     * Created on first use inside `initRecyclerView` during `init`. Moment taps go straight to
     * `childListener`, not through this holder.
     */
    private val adapter: MomentRecyclerAdapter by lazy { MomentRecyclerAdapter(childListener) }

    /**
     * Partial-bind payloads: one carries a page of moment data and the other a paging state, and
     * both are handed to the nested adapter.
     */
    sealed class MomentsCategoryPayload {
        class UpdateDataPayload(val data: PagingDataPayload<MomentCategoryRecyclerViewState, MomentRecyclerViewState>) : MomentsCategoryPayload()
        class UpdateStatePayload(val state: PagingStatePayload<MomentCategoryRecyclerViewState>) : MomentsCategoryPayload()
    }

    init {
        initRecyclerView()
        initMessageError()
    }

    private fun initMessageError() {
        displayMessageDelegateRefreshContentError = DisplayMessageBuilder.build(itemView, R.string.moments_fragment_update_error_snack_bar_message, DisplayMessageDelegate.Duration.LONG)
    }

    private fun initRecyclerView() {
        viewBinding.recyclerView.setHasFixedSize(true)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerView.adapter = adapter
        // `initRecyclerView` runs before `initMessageError` in `init`, so the nested list is wired
        // before any bind can reach it.
        viewBinding.recyclerView.disableAnimations()
    }

    override fun onBindPlaceholder() {
        super.onBindPlaceholder()
        // Both empty-result texts are hidden so that a reused holder shows no message left over
        // from its previous category.
        viewBinding.firstFetchIsEmptyErrorText.gone()
        viewBinding.firstFetchIsEmptySuccessText.gone()
    }

    override fun onPagingStateChanged(state: PagingStatePayload.State) {
        // If the first page fails with nothing loaded, the error text is shown. If a later page
        // fails, the snack bar is shown and the list stays. A first page that fails but is not
        // empty changes nothing. A first page that succeeds empty shows the success text.
        when (state) {
            is PagingStatePayload.State.Init -> {
                viewBinding.firstFetchIsEmptyErrorText.gone()
                viewBinding.firstFetchIsEmptySuccessText.gone()
            }
            is PagingStatePayload.State.Pending -> Unit
            is PagingStatePayload.State.Error -> {
                if (state.isFirstPage) {
                    if (state.isEmpty) {
                        viewBinding.firstFetchIsEmptyErrorText.visible()
                        viewBinding.firstFetchIsEmptySuccessText.gone()
                    }
                } else {
                    displayMessageDelegateRefreshContentError?.show()
                }
            }
            is PagingStatePayload.State.Success -> {
                if (state.isFirstPage && state.isEmpty) {
                    viewBinding.firstFetchIsEmptyErrorText.gone()
                    viewBinding.firstFetchIsEmptySuccessText.visible()
                }
            }
        }
    }

    override fun onViewRecycled() {
        // Only a holder that had data bound registered with the parent in `onBindData`; a holder
        // recycled as a placeholder has nothing to clear.
        if (isDataInitialized) {
            parentListener.clearPagingObserversByCategory(this, data)
        }
        // Detaching the callback stops the adapter from reporting paging to this holder after it
        // has been reused for another category.
        adapter.removePagingCallBack()
        super.onViewRecycled()
    }

    override fun triggerPageUpdate(page: Int, pageSize: Int) {
        // Each page request is tagged with this holder and its currently bound category, so the
        // parent can route the result back to this holder.
        parentListener.triggerCategoryPageUpdate(this, data, page, pageSize, false)
    }

    override fun onBindData(data: MomentCategoryRecyclerViewState) {
        super.onBindData(data)
        // The layout position is passed along with the holder and its state, so the parent knows
        // which category row was bound.
        parentListener.onCategoryBindData(this, data, layoutPosition)
        adapter.setPagingCallback(viewBinding.recyclerView, this)
        // Every full bind restarts paging from page 0, even when the holder is rebound to the same
        // category.
        adapter.startPaging(0)
    }

    override fun onBindData(data: MomentCategoryRecyclerViewState, payloads: List<MomentsCategoryPayload>) {
        super.onBindData(data, payloads)
        // Payloads are applied in the order they arrive, so a state update that follows data in
        // the list is applied after that data.
        payloads.forEach { payload: MomentsCategoryPayload ->
            when (payload) {
                is MomentsCategoryPayload.UpdateDataPayload -> adapter.updateData(payload.data)
                is MomentsCategoryPayload.UpdateStatePayload -> adapter.updateState(payload.state)
            }.exhaustive()
        }
    }
}
