/*
 * Shows the recent category as one row holding a nested two-column grid of emojams, paged through
 * its own EmojamsRecyclerAdapter. A full bind registers the holder with the parent listener,
 * attaches itself as the adapter's paging callback and starts paging at page 0. The adapter's page
 * requests come back through triggerPageUpdate and go to the parent listener. Partial binds route
 * new data, new state and downloaded-resource events into the inner adapter, while state changes
 * toggle the empty-result texts or show an error message. Recycling detaches the observers and the
 * callback.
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
import corp.emojam.pancake.core.paging.payloads.EmptyPagingRequestPayload
import corp.emojam.pancake.core.paging.payloads.PagingDataPayload
import corp.emojam.pancake.core.paging.payloads.PagingStatePayload
import corp.emojam.pancake.core.recycler.layout_managers.GridLayoutManager
import corp.emojam.pancake.core.recycler.view_holders.BaseRecyclerViewHolder
import corp.emojam.pancake.databinding.RecentCategoryRecyclerViewHolderBinding
import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.framework.providers.pictures.PicturesLoader
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.listeners.CategoryRecyclerViewHolderListener
import corp.emojam.pancake.ui.categories.category.recycler.view_states.CategoryRecyclerViewState
import corp.emojam.pancake.ui.categories.emojams.recycler.adapters.EmojamsRecyclerAdapter
import corp.emojam.pancake.ui.categories.emojams.recycler.view_holders.EmojamRecyclerViewHolder
import corp.emojam.pancake.ui.categories.emojams.recycler.view_holders.listeners.EmojamRecyclerViewHolderListener
import corp.emojam.pancake.ui.categories.emojams.recycler.view_states.EmojamRecyclerViewState
import corp.emojam.pancake.ui.message.DisplayMessageBuilder
import corp.emojam.pancake.ui.message.DisplayMessageDelegate

class RecentCategoryRecyclerViewHolder(
    parent: ViewGroup,
    private val picturesLoader: PicturesLoader,
    private val parentListener: CategoryRecyclerViewHolderListener,
    private val childListener: EmojamRecyclerViewHolderListener,
    private val viewBinding: RecentCategoryRecyclerViewHolderBinding = RecentCategoryRecyclerViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : BaseRecyclerViewHolder<CategoryRecyclerViewState.RecentCategoryRecyclerViewState, RecentCategoryRecyclerViewHolder.RecentCategoryPayload>(viewBinding), PagingStateChangedCallback {
    /**
     * Variants delivered through partial binds; each one maps to exactly one call on the inner
     * adapter.
     */
    sealed class RecentCategoryPayload {
        class UpdateDataPayload(val data: PagingDataPayload<EmptyPagingRequestPayload, EmojamRecyclerViewState>) : RecentCategoryPayload()
        class UpdateStatePayload(val state: PagingStatePayload<EmptyPagingRequestPayload>) : RecentCategoryPayload()
        class RecentItemResourcesDownloaded(val emojam: EmojamDomainModel, val payload: EmojamRecyclerViewHolder.EmojamPayload) : RecentCategoryPayload()
    }

    /**
     * Built once during init against itemView, so it is reused across binds rather than rebuilt
     * per state change.
     */
    private var displayMessageDelegateRefreshContentError: DisplayMessageDelegate? = null

    /**
     * Created on first access, which happens in initRecyclerView during init; item events from the
     * grid go to childListener, not to parentListener.
     */
    private val adapter: EmojamsRecyclerAdapter by lazy {
        EmojamsRecyclerAdapter(picturesLoader, EmojamRecyclerViewHolder.Origin.RECENT, childListener)
    }

    /**
     * Runs once per holder, not per bind, so the grid and error message survive rebinding to new
     * data.
     */
    init {
        initRecyclerView()
        initErrorMessage()
    }

    private fun initErrorMessage() {
        displayMessageDelegateRefreshContentError = DisplayMessageBuilder.build(
            itemView,
            R.string.recent_category_update_error_snack_bar_message,
            DisplayMessageDelegate.Duration.LONG
        )
    }

    private fun initRecyclerView() {
        viewBinding.recyclerView.setHasFixedSize(true)
        viewBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        viewBinding.recyclerView.adapter = adapter

        viewBinding.recyclerView.disableAnimations()
    }

    /**
     * Hides both empty-result texts so a reused holder does not keep showing the previous
     * category's empty message.
     */
    override fun onBindPlaceholder() {
        super.onBindPlaceholder()
        viewBinding.firstFetchIsEmptyErrorText.gone()
        viewBinding.firstFetchIsEmptySuccessText.gone()
    }

    /**
     * Only the first page drives the empty texts: an Error on page one with no items shows the
     * error text, while an Error on a later page leaves the texts alone and shows the error
     * message. A first-page Error or Success that has items changes nothing, and Pending changes
     * nothing either.
     */
    override fun onPagingStateChanged(state: PagingStatePayload.State) {
        when (state) {
            is PagingStatePayload.State.Init -> {
                viewBinding.firstFetchIsEmptyErrorText.gone()
                viewBinding.firstFetchIsEmptySuccessText.gone()
            }
            is PagingStatePayload.State.Pending -> {
            }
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
                if (state.isFirstPage) {
                    if (state.isEmpty) {
                        viewBinding.firstFetchIsEmptyErrorText.gone()
                        viewBinding.firstFetchIsEmptySuccessText.visible()
                    }
                }
            }
        }
    }

    /**
     * Unregistering reads data, so it is skipped for a holder recycled before any full bind. The
     * callback is removed before super so the adapter stops calling back into this holder.
     */
    override fun onViewRecycled() {
        if (isDataInitialized) {
            parentListener.clearPagingObserversByCategory(this, data)
        }
        adapter.removePagingCallBack()
        super.onViewRecycled()
    }

    /**
     * Invoked through the paging callback; forwards the page and size to the parent together with
     * the currently bound data.
     */
    override fun triggerPageUpdate(page: Int, pageSize: Int) {
        parentListener.triggerCategoryPageUpdate(this, data, page, pageSize, false)
    }

    /**
     * Registration with the parent happens before paging starts, so page requests from
     * startPaging(0) reach a parent that already knows this holder.
     */
    override fun onBindData(data: CategoryRecyclerViewState.RecentCategoryRecyclerViewState) {
        super.onBindData(data)
        parentListener.onCategoryBindData(this, data, layoutPosition)
        adapter.setPagingCallback(viewBinding.recyclerView, this)
        adapter.startPaging(0)
    }

    /**
     * Payloads are applied in list order, so a state update followed by a data update reaches the
     * adapter in that same order.
     */
    override fun onBindData(data: CategoryRecyclerViewState.RecentCategoryRecyclerViewState, payloads: List<RecentCategoryPayload>) {
        super.onBindData(data, payloads)
        for (payload in payloads) {
            // Using the when as an expression makes it cover every sealed variant, so adding a
            // payload type without a branch fails compilation.
            when (payload) {
                is RecentCategoryPayload.UpdateStatePayload ->
                    adapter.updateState(payload.state)
                is RecentCategoryPayload.UpdateDataPayload ->
                    adapter.updateData(payload.data)
                is RecentCategoryPayload.RecentItemResourcesDownloaded ->
                    adapter.notifyItemChanged(EmojamRecyclerViewState.from(payload.emojam), payload.payload)
            }.exhaustive()
        }
    }
}
