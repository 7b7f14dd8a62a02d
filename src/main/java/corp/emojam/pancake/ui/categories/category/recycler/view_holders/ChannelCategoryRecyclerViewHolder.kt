/*
 * Shows one channel category as a row that holds its own paged grid of channels. When it is bound,
 * the holder registers with the parent listener and starts paging its nested adapter from page 0.
 * Page requests go back through the parent listener. Later data and state updates arrive as
 * payloads and are passed on to the adapter. The paging states it receives switch the two
 * first-fetch empty texts and show error messages, and recycling removes both the parent
 * registration and the adapter callback.
 */
package corp.emojam.pancake.ui.categories.category.recycler.view_holders

import android.view.LayoutInflater
import android.view.ViewGroup

import corp.emojam.pancake.R
import corp.emojam.pancake.core.extensions.disableAnimations
import corp.emojam.pancake.core.extensions.exhaustive
import corp.emojam.pancake.core.extensions.gone
import corp.emojam.pancake.core.extensions.visible
import corp.emojam.pancake.core.paging.PagingStateChangedCallback
import corp.emojam.pancake.core.paging.payloads.PagingDataPayload
import corp.emojam.pancake.core.paging.payloads.PagingStatePayload
import corp.emojam.pancake.core.recycler.layout_managers.GridLayoutManager
import corp.emojam.pancake.core.recycler.view_holders.BaseRecyclerViewHolder
import corp.emojam.pancake.databinding.ChannelsCategoryRecyclerViewHolderBinding
import corp.emojam.pancake.framework.providers.pictures.PicturesLoader
import corp.emojam.pancake.ui.categories.category.recycler.adapters.ChannelsRecyclerAdapter
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.listeners.CategoryRecyclerViewHolderListener
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.listeners.ChannelRecyclerViewHolderListener
import corp.emojam.pancake.ui.categories.category.recycler.view_states.CategoryRecyclerViewState.ChannelCategoryRecyclerViewState
import corp.emojam.pancake.ui.categories.category.recycler.view_states.ChannelRecyclerViewState
import corp.emojam.pancake.ui.message.DisplayMessageBuilder
import corp.emojam.pancake.ui.message.DisplayMessageDelegate

class ChannelCategoryRecyclerViewHolder(
    parent: ViewGroup,
    private val picturesLoader: PicturesLoader,
    private val parentListener: CategoryRecyclerViewHolderListener,
    private val childListener: ChannelRecyclerViewHolderListener,
    private val viewBinding: ChannelsCategoryRecyclerViewHolderBinding = ChannelsCategoryRecyclerViewHolderBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) : BaseRecyclerViewHolder<ChannelCategoryRecyclerViewState, ChannelCategoryRecyclerViewHolder.ChannelsCategoryPayload>(viewBinding),
    PagingStateChangedCallback {

    /**
     * There are only two payload kinds: new page data for the nested adapter and a new paging
     * state for it. The exhaustive when in the payload bind relies on this sealed set.
     */
    sealed class ChannelsCategoryPayload {
        class UpdateDataPayload(val data: PagingDataPayload<ChannelCategoryRecyclerViewState, ChannelRecyclerViewState>) : ChannelsCategoryPayload()
        class UpdateStatePayload(val state: PagingStatePayload<ChannelCategoryRecyclerViewState>) : ChannelsCategoryPayload()
    }


    /**
     * The adapter is lazy, but init calls initRecyclerView, which reads it, so it is created while
     * the holder is being constructed.
     */
    private val adapter by lazy {
        ChannelsRecyclerAdapter(
            picturesLoader,
            childListener
        )
    }

    // Display message error delegates
    private var displayMessageDelegateInitContentError: DisplayMessageDelegate? = null
    private var displayMessageDelegateRefreshContentError: DisplayMessageDelegate? = null

    // Initialize
    init {
        initRecyclerView()
        initMessageError()
    }

    private fun initMessageError() {
        // A failed first fetch that leaves the list empty keeps its message up indefinitely.
        displayMessageDelegateInitContentError = DisplayMessageBuilder.build(
            itemView,
            R.string.artists_fragment_first_fetch_is_empty_error_snack_bar_message,
            DisplayMessageDelegate.Duration.INDEFINITE
        )

        // A failure on a later page shows a LONG message instead, because items are already on
        // screen.
        displayMessageDelegateRefreshContentError = DisplayMessageBuilder.build(
            itemView,
            R.string.artists_fragment_update_error_snack_bar_message,
            DisplayMessageDelegate.Duration.LONG
        )
    }

    private fun initRecyclerView() {
        // This tells RecyclerView that adapter changes do not change its own size, so it can skip
        // relaying itself out when pages arrive.
        viewBinding.recyclerView.setHasFixedSize(true)
        viewBinding.recyclerView.layoutManager = GridLayoutManager(context, RECYCLER_COUNT)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.disableAnimations()
    }

    // Control placeholder
    override fun onBindPlaceholder() {
        // Both empty texts are hidden, so a placeholder never shows the result of an earlier bind.
        super.onBindPlaceholder()
        viewBinding.firstFetchIsEmptyErrorText.gone()
        viewBinding.firstFetchIsEmptySuccessText.gone()
    }

    // Paging methods
    override fun onPagingStateChanged(state: PagingStatePayload.State) {
        // Only an empty first page changes the texts. A non-empty success or an error on a
        // non-empty first page leaves the views as they are, and Pending does nothing.
        when (state) {
            PagingStatePayload.State.Init -> {
                viewBinding.firstFetchIsEmptyErrorText.gone()
                viewBinding.firstFetchIsEmptySuccessText.gone()
            }
            is PagingStatePayload.State.Pending -> Unit
            is PagingStatePayload.State.Error -> {
                // For example, a first page that fails with no items shows the error text and the
                // indefinite message. A failure on page 3 shows only the LONG refresh message.
                if (state.isFirstPage) {
                    if (state.isEmpty) {
                        viewBinding.firstFetchIsEmptyErrorText.visible()
                        viewBinding.firstFetchIsEmptySuccessText.gone()
                        displayMessageDelegateInitContentError?.show()
                    }
                } else {
                    displayMessageDelegateRefreshContentError?.show()
                }
            }
            is PagingStatePayload.State.Success -> {
                // An empty but successful first fetch shows the success text and hides any error
                // text left from an earlier failed attempt.
                if (state.isFirstPage && state.isEmpty) {
                    viewBinding.firstFetchIsEmptyErrorText.gone()
                    viewBinding.firstFetchIsEmptySuccessText.visible()
                }
            }
        }
    }

    // Recycler overrides
    override fun onViewRecycled() {
        // data is read only after a bind has set it. A holder recycled before any bind skips
        // clearing the observers.
        if (isDataInitialized) {
            parentListener.clearPagingObserversByCategory(this, data)
        }
        // This undoes setPagingCallback from onBindData, so a recycled holder gets no more paging
        // states for a category it no longer shows.
        adapter.removePagingCallBack()
        super.onViewRecycled()
    }

    // Recycler holder methods
    override fun triggerPageUpdate(page: Int, pageSize: Int) {
        // The request names this holder and its bound category, so the parent can send the result
        // back to this row as a payload.
        parentListener.triggerCategoryPageUpdate(this, data, page, pageSize, false)
    }

    override fun onBindData(data: ChannelCategoryRecyclerViewState) {
        super.onBindData(data)
        // The parent is told about the bind before paging starts. The paging callback is attached
        // before startPaging(0), so the states of the first fetch reach onPagingStateChanged.
        parentListener.onCategoryBindData(this, data, layoutPosition)
        adapter.setPagingCallback(viewBinding.recyclerView, this)
        adapter.startPaging(0)
    }

    override fun onBindData(data: ChannelCategoryRecyclerViewState, payloads: List<ChannelsCategoryPayload>) {
        super.onBindData(data, payloads)
        for (payload in payloads) {
            // Payloads are applied in list order. exhaustive() turns the when into an expression,
            // so every ChannelsCategoryPayload subclass must have a branch.
            when (payload) {
                is ChannelsCategoryPayload.UpdateDataPayload -> adapter.updateData(payload.data)
                is ChannelsCategoryPayload.UpdateStatePayload -> adapter.updateState(payload.state)
            }.exhaustive()
        }
    }

    companion object {
        private const val RECYCLER_COUNT = 2
    }

}
