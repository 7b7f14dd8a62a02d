/*
 * Renders one category row that holds a nested two-column grid of sources and runs that grid's
 * paging through the parent listener. A full bind registers the row with the parent and starts the
 * inner adapter at page 0. The adapter then calls back into this holder for page requests and
 * paging-state changes. Page requests go to the parent, and the results come back as payloads that
 * are handed to the adapter. Recycling undoes the registration and the callback so that the reused
 * holder does not receive updates for the old category.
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
import corp.emojam.pancake.databinding.SourcesCategoryRecyclerViewHolderBinding
import corp.emojam.pancake.framework.providers.pictures.PicturesLoader
import corp.emojam.pancake.ui.categories.category.recycler.adapters.SourcesRecyclerAdapter
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.listeners.CategoryRecyclerViewHolderListener
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.listeners.SourceRecyclerViewHolderListener
import corp.emojam.pancake.ui.categories.category.recycler.view_states.CategoryRecyclerViewState
import corp.emojam.pancake.ui.categories.category.recycler.view_states.SourceRecyclerViewState
import corp.emojam.pancake.ui.message.DisplayMessageBuilder
import corp.emojam.pancake.ui.message.DisplayMessageDelegate

/**
 * The default binding is inflated with attachToRoot false, so the RecyclerView attaches the item
 * view itself; the holder also serves as the inner adapter's paging callback.
 */
class SourceCategoryRecyclerViewHolder(
    parent: ViewGroup,
    picturesLoader: PicturesLoader,
    childListener: SourceRecyclerViewHolderListener,
    private val parentListener: CategoryRecyclerViewHolderListener,
    private val viewBinding: SourcesCategoryRecyclerViewHolderBinding =
        SourcesCategoryRecyclerViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : BaseRecyclerViewHolder<CategoryRecyclerViewState.SourceCategoryRecyclerViewState, SourceCategoryRecyclerViewHolder.SourcesCategoryPayload>(viewBinding), PagingStateChangedCallback {

    /**
     * A single adapter is created per holder and reused across binds; childListener reaches every
     * source item it creates.
     */
    private val adapter = SourcesRecyclerAdapter(picturesLoader, childListener)
    /**
     * Both message delegates stay null until initMessageError runs in init, which is why every
     * show call uses a safe call.
     */
    private var displayMessageDelegateInitContentError: DisplayMessageDelegate? = null
    private var displayMessageDelegateRefreshContentError: DisplayMessageDelegate? = null

    init {
        initRecyclerView()
        initMessageError()
    }

    //
    // Initialising //
    //

    private fun initMessageError() {
        // An empty first page that failed gets an INDEFINITE message, while later-page failures
        // below use LONG.
        displayMessageDelegateInitContentError = DisplayMessageBuilder.build(
            itemView,
            R.string.artists_fragment_first_fetch_is_empty_error_snack_bar_message,
            DisplayMessageDelegate.Duration.INDEFINITE
        )
        displayMessageDelegateRefreshContentError = DisplayMessageBuilder.build(
            itemView,
            R.string.artists_fragment_update_error_snack_bar_message,
            DisplayMessageDelegate.Duration.LONG
        )
    }

    private fun initRecyclerView() {
        viewBinding.recyclerView.apply {
            // The fixed-size hint tells RecyclerView that adapter content changes do not resize
            // the grid itself.
            setHasFixedSize(true)
            // Two spans, so sources are laid out two per row.
            layoutManager = GridLayoutManager(this@SourceCategoryRecyclerViewHolder.context, 2)
            adapter = this@SourceCategoryRecyclerViewHolder.adapter
            disableAnimations()
        }
    }

    /**
     * Hides both empty-state texts so a reused row does not show the previous category's result.
     */
    override fun onBindPlaceholder() {
        super.onBindPlaceholder()
        viewBinding.firstFetchIsEmptyErrorText.gone()
        viewBinding.firstFetchIsEmptySuccessText.gone()
    }

    //
    // Paging //
    //

    override fun onPagingStateChanged(state: PagingStatePayload.State) {
        // Pending changes nothing. An Error on the first page shows the error text and message
        // only when the page is empty; a non-empty first-page error shows nothing. An Error on any
        // later page shows the refresh message whatever isEmpty is. Success only changes the views
        // when the first page is empty.
        when {
            state is PagingStatePayload.State.Init -> {
                viewBinding.firstFetchIsEmptyErrorText.gone()
                viewBinding.firstFetchIsEmptySuccessText.gone()
            }
            state is PagingStatePayload.State.Pending -> {
            }
            state is PagingStatePayload.State.Error -> {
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
            state is PagingStatePayload.State.Success -> {
                if (state.isFirstPage && state.isEmpty) {
                    viewBinding.firstFetchIsEmptyErrorText.gone()
                    viewBinding.firstFetchIsEmptySuccessText.visible()
                }
            }
        }
    }

    override fun onViewRecycled() {
        // data is read only after a bind has set it. The parent drops its paging observers for
        // this category, and the callback is removed so the adapter no longer calls into a
        // recycled holder.
        if (isDataInitialized) {
            parentListener.clearPagingObserversByCategory(this, data)
        }
        adapter.removePagingCallBack()
        super.onViewRecycled()
    }

    override fun triggerPageUpdate(page: Int, pageSize: Int) {
        // Forwards the inner adapter's page request, tagged with this holder and its current
        // category, to the parent.
        parentListener.triggerCategoryPageUpdate(this, data, page, pageSize, false)
    }

    //
    // BaseRecyclerViewHolder //
    //

    override fun onBindData(data: CategoryRecyclerViewState.SourceCategoryRecyclerViewState) {
        super.onBindData(data)
        // Registers this holder and its position with the parent before paging begins, so the
        // parent can route results back.
        parentListener.onCategoryBindData(this, data, layoutPosition)
        adapter.setPagingCallback(viewBinding.recyclerView, this)
        // Every full bind restarts paging from page 0.
        adapter.startPaging(0)
    }

    override fun onBindData(
        data: CategoryRecyclerViewState.SourceCategoryRecyclerViewState,
        payloads: List<SourcesCategoryPayload>
    ) {
        super.onBindData(data, payloads)
        // Partial bind: payloads are applied in list order, data payloads to the adapter's data
        // and state payloads to its paging state.
        payloads.forEach { payload ->
            when (payload) {
                is SourcesCategoryPayload.UpdateDataPayload -> adapter.updateData(payload.data)
                is SourcesCategoryPayload.UpdateStatePayload -> adapter.updateState(payload.state)
            }.exhaustive()
        }
    }

    //
    // SourcesCategoryPayload //
    //

    sealed class SourcesCategoryPayload {
        class UpdateDataPayload(val data: PagingDataPayload<CategoryRecyclerViewState.SourceCategoryRecyclerViewState, SourceRecyclerViewState>) : SourcesCategoryPayload()
        class UpdateStatePayload(val state: PagingStatePayload<CategoryRecyclerViewState.SourceCategoryRecyclerViewState>) : SourcesCategoryPayload()
    }

}
