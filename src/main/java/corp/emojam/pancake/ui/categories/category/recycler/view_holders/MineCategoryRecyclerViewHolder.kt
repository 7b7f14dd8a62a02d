package corp.emojam.pancake.ui.categories.category.recycler.view_holders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jakewharton.rxbinding3.view.clicks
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
import corp.emojam.pancake.databinding.MineCategoryRecyclerViewHolderBinding
import corp.emojam.pancake.domain.firebase.auth.exceptions.FirebaseAuthInvalidUserException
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
import io.reactivex.rxkotlin.subscribeBy

/**
 * Shows one category row whose body is a nested two-column grid of emojams filled by paging. The
 * parent listener loads the pages and sends results back as payloads, which are passed on to the
 * inner adapter. Paging state changes decide which of the not-connected, empty-error and
 * empty-success views are visible.
 */
class MineCategoryRecyclerViewHolder(
    parent: ViewGroup,
    picturesLoader: PicturesLoader,
    childListener: EmojamRecyclerViewHolderListener,
    private val parentListener: CategoryRecyclerViewHolderListener,
    private val viewBinding: MineCategoryRecyclerViewHolderBinding =
        MineCategoryRecyclerViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : BaseRecyclerViewHolder<CategoryRecyclerViewState.MineCategoryRecyclerViewState, MineCategoryRecyclerViewHolder.MineCategoryPayload>(viewBinding),
    PagingStateChangedCallback {

    /**
     * Partial updates the parent adapter can send to this row instead of a full rebind; the
     * payload overload of onBindData handles each one.
     */
    sealed class MineCategoryPayload {

        class UpdateDataPayload(
            val data: PagingDataPayload<EmptyPagingRequestPayload, EmojamRecyclerViewState>
        ) : MineCategoryPayload()

        class UpdateStatePayload(
            val state: PagingStatePayload<EmptyPagingRequestPayload>
        ) : MineCategoryPayload()

        class ItemResourcesDownloaded(
            val emojam: EmojamDomainModel,
            val payload: EmojamRecyclerViewHolder.EmojamPayload
        ) : MineCategoryPayload()

        /**
         * Carries no data; receiving it reloads the row from page 0 with the force flag set, so
         * the content follows a sign-in or sign-out.
         */
        object UserConnectedStatusChanged : MineCategoryPayload()
    }

    /**
     * Nullable because it is set only by initErrorMessage during init; it shows a long snack bar
     * when a later page fails to load.
     */
    private var displayMessageDelegateRefreshContentError: DisplayMessageDelegate? = null

    /**
     * Inner adapter and paging source; once setPagingCallback is called in onBindData, it calls
     * back triggerPageUpdate and onPagingStateChanged on this holder.
     */
    private val adapter = EmojamsRecyclerAdapter(picturesLoader, EmojamRecyclerViewHolder.Origin.MINE, childListener)

    init {
        initRecyclerView()
        initErrorMessage()
        // Both buttons hand their clicks straight to the parent listener; onPagingStateChanged
        // decides when their containers are shown.
        viewBinding.signUpOrLogIn.clicks().subscribeBy(onNext = parentListener::onSignUpOrLogInClicked)
        viewBinding.firstFetchIsEmptySuccessButton.clicks().subscribeBy(onNext = parentListener::onOpenEmojamStudioClicked)
    }

    private fun initErrorMessage() {
        displayMessageDelegateRefreshContentError = DisplayMessageBuilder.build(
            itemView,
            R.string.mine_category_update_error_snack_bar_message,
            DisplayMessageDelegate.Duration.LONG
        )
    }

    private fun initRecyclerView() {
        viewBinding.recyclerView.apply {
            setHasFixedSize(true)
            // Two spans, so emojams are laid out in pairs on each row.
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@MineCategoryRecyclerViewHolder.adapter
            disableAnimations()
        }
    }

    /**
     * Hides all three status views so that a reused holder shows none of the previous row's status
     * before new data arrives.
     */
    override fun onBindPlaceholder() {
        super.onBindPlaceholder()
        viewBinding.notConnectedContainer.gone()
        viewBinding.firstFetchIsEmptyErrorText.gone()
        viewBinding.firstFetchIsEmptySuccessButton.gone()
    }

    override fun onPagingStateChanged(state: PagingStatePayload.State) {
        // Pending changes nothing, so whatever status was last shown stays visible while a page
        // loads.
        when (state) {
            is PagingStatePayload.State.Init -> {
                viewBinding.firstFetchIsEmptyErrorText.gone()
                viewBinding.firstFetchIsEmptySuccessButton.gone()
                viewBinding.notConnectedContainer.gone()
            }
            is PagingStatePayload.State.Pending -> {
            }
            is PagingStatePayload.State.Success -> {
                viewBinding.notConnectedContainer.gone()
                // Only an empty first page shows the success button; an empty later page leaves
                // the views as they are.
                if (state.isFirstPage && state.isEmpty) {
                    viewBinding.firstFetchIsEmptyErrorText.gone()
                    viewBinding.firstFetchIsEmptySuccessButton.visible()
                }
            }
            is PagingStatePayload.State.Error -> {
                viewBinding.notConnectedContainer.gone()
                viewBinding.firstFetchIsEmptySuccessButton.gone()
                // An invalid-user auth error is treated as not signed in, so the sign-up or log-in
                // container is shown in place of the error text.
                when (state.exception.property) {
                    is FirebaseAuthInvalidUserException -> {
                        viewBinding.firstFetchIsEmptyErrorText.gone()
                        viewBinding.notConnectedContainer.visible()
                    }
                    else -> {
                        // For a failed later page (for example page 2), the snack bar is shown and
                        // the loaded items stay. For a failed first page, the error text is shown
                        // only when nothing is loaded. A failed first page that is not empty shows
                        // nothing.
                        when {
                            !state.isFirstPage -> displayMessageDelegateRefreshContentError?.show()
                            state.isEmpty -> viewBinding.firstFetchIsEmptyErrorText.visible()
                        }
                    }
                }
            }
        }
    }

    override fun onViewRecycled() {
        // The holder can be recycled before onBindData has ever set data, so the parent is told to
        // drop this row's observers only when data exists.
        if (isDataInitialized) {
            parentListener.clearPagingObserversByCategory(this, data)
        }
        // Detaches the paging callback so the inner adapter stops calling into a holder that is
        // now recycled.
        adapter.removePagingCallBack()
        super.onViewRecycled()
    }

    /**
     * Called by the inner adapter's paging with the force flag false, unlike the reload that
     * follows a change in connection status.
     */
    override fun triggerPageUpdate(page: Int, pageSize: Int) {
        parentListener.triggerCategoryPageUpdate(this, data, page, pageSize, false)
    }

    override fun onBindData(data: CategoryRecyclerViewState.MineCategoryRecyclerViewState) {
        super.onBindData(data)
        parentListener.onCategoryBindData(this, data, layoutPosition)
        adapter.apply {
            setPagingCallback(viewBinding.recyclerView, this@MineCategoryRecyclerViewHolder)
            // Paging starts at page 0 only after the callback is attached, because the adapter
            // reports pages and state through it.
            startPaging(0)
        }
    }

    override fun onBindData(data: CategoryRecyclerViewState.MineCategoryRecyclerViewState, payloads: List<MineCategoryPayload>) {
        super.onBindData(data, payloads)
        // Payloads are applied in the order received, so a state update and a data update in the
        // same batch reach the adapter in that order.
        for (payload in payloads) {
            when (payload) {
                is MineCategoryPayload.UpdateStatePayload -> adapter.updateState(payload.state)
                is MineCategoryPayload.UpdateDataPayload -> adapter.updateData(payload.data)
                is MineCategoryPayload.ItemResourcesDownloaded -> adapter.notifyItemChanged(EmojamRecyclerViewState.from(payload.emojam), payload.payload)
                is MineCategoryPayload.UserConnectedStatusChanged -> parentListener.triggerCategoryPageUpdate(this, data, 0, 20, true)
            }.exhaustive()
        }
    }
}
