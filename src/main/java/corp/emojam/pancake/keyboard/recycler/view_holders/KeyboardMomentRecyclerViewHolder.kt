/*
 * Shows one moment as a keyboard row that holds its own grid of emojams. It pages those emojams
 * through the listener and switches between progress, empty, error and sign-in views. A full bind
 * registers this holder as the inner adapter's paging callback and starts at page 0. The adapter
 * then calls triggerPageUpdate, which asks the listener to load that page for the bound moment,
 * and state changes come back through onPagingStateChanged. Partial binds carry payloads that push
 * new data or state into the inner adapter, or redraw one emojam after its resources download.
 * Recycling clears the listener's observers for the bound moment and detaches the paging callback,
 * so a reused holder starts clean.
 */
package corp.emojam.pancake.keyboard.recycler.view_holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import corp.emojam.pancake.core.extensions.disableAnimations
import corp.emojam.pancake.core.extensions.exhaustive
import corp.emojam.pancake.core.extensions.gone
import corp.emojam.pancake.core.extensions.visible
import corp.emojam.pancake.core.paging.PagingStateChangedCallback
import corp.emojam.pancake.core.paging.payloads.PagingDataPayload
import corp.emojam.pancake.core.paging.payloads.PagingStatePayload
import corp.emojam.pancake.core.recycler.layout_managers.GridLayoutManager
import corp.emojam.pancake.core.recycler.view_holders.BaseRecyclerViewHolder
import corp.emojam.pancake.domain.firebase.auth.exceptions.FirebaseAuthInvalidUserException
import corp.emojam.pancake.domain.models.MomentDomainModel
import corp.emojam.pancake.framework.providers.pictures.PicturesLoader
import corp.emojam.pancake.keyboard.databinding.KeyboardMomentRecyclerViewHolderBinding
import corp.emojam.pancake.keyboard.recycler.adapters.KeyboardEmojamsRecyclerAdapter
import corp.emojam.pancake.keyboard.recycler.view_states.KeyboardEmojamRecyclerViewState
import corp.emojam.pancake.keyboard.recycler.view_states.KeyboardMomentRecyclerViewState
import io.reactivex.rxkotlin.subscribeBy

/**
 * The binding defaults to inflating the layout against parent without attaching it, which
 * RecyclerView requires of item views.
 */
class KeyboardMomentRecyclerViewHolder(
    parent: ViewGroup,
    sharedViewPool: RecyclerView.RecycledViewPool,
    private val picturesLoader: PicturesLoader,
    private val momentsListener: KeyboardMomentRecyclerViewHolderListener,
    private val emojamsListener: KeyboardEmojamRecyclerViewHolderListener,
    private val viewBinding: KeyboardMomentRecyclerViewHolderBinding =
        KeyboardMomentRecyclerViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : BaseRecyclerViewHolder<KeyboardMomentRecyclerViewState, KeyboardMomentRecyclerViewHolder.KeyboardMomentPayload>(viewBinding),
    PagingStateChangedCallback {

    /**
     * Payloads for partial binds, applied in list order by the payload overload of onBindData.
     * EmojamResourcesDownloaded redraws one inner item as a GIF when success is true and as an
     * error otherwise.
     */
    sealed class KeyboardMomentPayload {
        class UpdateDataPayload(val data: PagingDataPayload<KeyboardMomentRecyclerViewState, KeyboardEmojamRecyclerViewState>) : KeyboardMomentPayload()
        class UpdateStatePayload(val state: PagingStatePayload<KeyboardMomentRecyclerViewState>) : KeyboardMomentPayload()
        class EmojamResourcesDownloaded(val viewState: KeyboardEmojamRecyclerViewState, val success: Boolean) : KeyboardMomentPayload()
    }

    /**
     * Created lazily on first access, which happens in initRecyclerView during init, so one inner
     * adapter serves every moment this holder is rebound to.
     */
    private val adapter by lazy {
        KeyboardEmojamsRecyclerAdapter(
            picturesLoader,
            emojamsListener
        )
    }

    init {
        initRecyclerView(sharedViewPool)
        // Each click emits Unit, which goes straight to the listener method; that is why those
        // listener methods take a Unit parameter.
        viewBinding.signUpOrLogIn.clicks().subscribeBy(onNext = momentsListener::onSignUpOrLogInClicked)
        viewBinding.openEmojamStudio.clicks().subscribeBy(onNext = momentsListener::onOpenEmojamStudioClicked)
    }

    private fun initRecyclerView(sharedViewPool: RecyclerView.RecycledViewPool) {
        viewBinding.recyclerView.apply {
            setHasFixedSize(true)
            // The shared pool lets emojam views recycled in one moment row be reused by another.
            setRecycledViewPool(sharedViewPool)
            layoutManager = GridLayoutManager(this@KeyboardMomentRecyclerViewHolder.context, 3, true)
            adapter = this@KeyboardMomentRecyclerViewHolder.adapter
            disableAnimations()
        }
    }

    /**
     * Placeholder state shows only the progress bar and hides the not-connected prompt and both
     * empty texts until paging reports a state.
     */
    override fun onBindPlaceholder() {
        super.onBindPlaceholder()
        viewBinding.progressBar.visible()
        viewBinding.notConnectedContainer.gone()
        viewBinding.firstFetchIsEmptyErrorText.gone()
        viewBinding.firstFetchIsEmptySuccessText.gone()
    }

    override fun onViewRecycled() {
        // Observers are cleared only when data was bound, because data is read here and an unbound
        // holder has nothing registered.
        if (isDataInitialized) {
            momentsListener.clearPagingObserversByMoment(this@KeyboardMomentRecyclerViewHolder, data)
        }
        // Removing the callback before base cleanup stops a recycled holder from receiving paging
        // state for its old moment.
        adapter.removePagingCallBack()
        super.onViewRecycled()
    }

    override fun onBindData(data: KeyboardMomentRecyclerViewState) {
        super.onBindData(data)
        viewBinding.progressBar.gone()
        // The holder itself is passed as the LifecycleOwner, tying the listener's observers for
        // this moment to this row.
        momentsListener.onMomentItemBindData(this, data)

        adapter.apply {
            // The callback has to be set before startPaging(0) so the first triggerPageUpdate and
            // state change reach this holder.
            setPagingCallback(viewBinding.recyclerView, this@KeyboardMomentRecyclerViewHolder)
            startPaging(0)
        }

    }

    override fun onBindData(data: KeyboardMomentRecyclerViewState, payloads: List<KeyboardMomentPayload>) {
        super.onBindData(data, payloads)
        // exhaustive() makes each when an expression, so every payload subtype must be handled
        // here.
        payloads.forEach { payload ->
            when (payload) {
                is KeyboardMomentPayload.UpdateDataPayload -> adapter.updateData(payload.data)
                is KeyboardMomentPayload.UpdateStatePayload -> adapter.updateState(payload.state)
                is KeyboardMomentPayload.EmojamResourcesDownloaded ->
                    adapter.notifyItemChanged(payload.viewState, if (payload.success) KeyboardEmojamRecyclerViewHolder.KeyboardEmojamPayload.DisplayGif else KeyboardEmojamRecyclerViewHolder.KeyboardEmojamPayload.DisplayError)
            }.exhaustive()
        }
    }

    override fun triggerPageUpdate(page: Int, pageSize: Int) {
        // Relies on data having been set by onBindData, since the page request is tied to the
        // currently bound moment.
        momentsListener.triggerEmojamsByMomentUpdate(this, data, page, pageSize)
    }

    override fun onPagingStateChanged(state: PagingStatePayload.State) {
        // Both containers are hidden first, so only the branches below can show one and a stale
        // prompt never survives a state change.
        viewBinding.notConnectedContainer.gone()
        viewBinding.connectedContainer.gone()
        when (state) {
            PagingStatePayload.State.Init -> {
                viewBinding.firstFetchIsEmptyErrorText.gone()
                viewBinding.firstFetchIsEmptySuccessText.gone()
            }
            is PagingStatePayload.State.Pending -> return
            is PagingStatePayload.State.Error -> {
                when (state.exception.property) {
                    // No valid signed-in user: show the sign-up / log-in prompt
                    is FirebaseAuthInvalidUserException -> {
                        viewBinding.firstFetchIsEmptyErrorText.gone()
                        viewBinding.firstFetchIsEmptySuccessText.gone()
                        viewBinding.notConnectedContainer.visible()
                    }
                    else -> {
                        // Other errors show the error text only when the first page came back
                        // empty; errors on later pages leave the grid as it is.
                        if (state.isFirstPage && state.isEmpty) {
                            viewBinding.firstFetchIsEmptyErrorText.visible()
                            viewBinding.firstFetchIsEmptySuccessText.gone()
                        }
                    }
                }
            }
            is PagingStatePayload.State.Success -> {
                if (state.isFirstPage && state.isEmpty) {
                    // An empty first page for the moment whose id equals MomentDomainModel.MINE
                    // shows the connected container instead of the empty text; any other moment
                    // shows the success-empty text.
                    if (data.moment.id == MomentDomainModel.MINE.id) {
                        viewBinding.firstFetchIsEmptyErrorText.gone()
                        viewBinding.firstFetchIsEmptySuccessText.gone()
                        viewBinding.connectedContainer.visible()
                    } else {
                        viewBinding.firstFetchIsEmptyErrorText.gone()
                        viewBinding.firstFetchIsEmptySuccessText.visible()
                    }
                }
            }
        }
    }
}
