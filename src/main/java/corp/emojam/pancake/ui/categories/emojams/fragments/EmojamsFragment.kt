/*
 * Shows a two-column, paged grid of emojams for the query named by the navigation args, and lets
 * the user select an emojam or play its sound. Paging runs through the adapter, which is given
 * this fragment as its paging callback. triggerPageUpdate observes the view model's LiveData for a
 * page and asks for a fetch, and the page data and paging state payloads are fed back into the
 * adapter. Binding an item starts a resource download, and the result re-binds that item as a gif
 * or as an error. Selection goes through the activity-scoped HomeViewModel, and restricted emojams
 * first open a disclaimer screen.
 */
package corp.emojam.pancake.ui.categories.emojams.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import corp.emojam.pancake.EmojamApplication
import corp.emojam.pancake.R
import corp.emojam.pancake.core.extensions.disableAnimations
import corp.emojam.pancake.core.extensions.getAudioFileForApp
import corp.emojam.pancake.core.extensions.gone
import corp.emojam.pancake.core.extensions.navigateSafe
import corp.emojam.pancake.core.extensions.observeSafe
import corp.emojam.pancake.core.extensions.visible
import corp.emojam.pancake.core.fragments.BaseFragment
import corp.emojam.pancake.core.paging.PagingStateChangedCallback
import corp.emojam.pancake.core.paging.payloads.EmptyPagingRequestPayload
import corp.emojam.pancake.core.paging.payloads.PagingDataPayload
import corp.emojam.pancake.core.paging.payloads.PagingStatePayload
import corp.emojam.pancake.core.recycler.layout_managers.GridLayoutManager
import corp.emojam.pancake.core.recycler.view_states.PagingSavedState
import corp.emojam.pancake.databinding.EmojamsFragmentBinding
import corp.emojam.pancake.domain.auth.models.AuthStatusDomainModel
import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.domain.models.ResourceReadyDomainModel
import corp.emojam.pancake.extensions.origin
import corp.emojam.pancake.framework.providers.audio.AudioPlayer
import corp.emojam.pancake.framework.providers.pictures.PicturesLoader
import corp.emojam.pancake.ui.categories.emojams.recycler.adapters.EmojamsRecyclerAdapter
import corp.emojam.pancake.ui.categories.emojams.recycler.view_holders.EmojamRecyclerViewHolder.EmojamPayload
import corp.emojam.pancake.ui.categories.emojams.recycler.view_holders.EmojamRecyclerViewHolder.Origin
import corp.emojam.pancake.ui.categories.emojams.recycler.view_holders.listeners.EmojamRecyclerViewHolderListener
import corp.emojam.pancake.ui.categories.emojams.recycler.view_states.EmojamRecyclerViewState
import corp.emojam.pancake.ui.categories.emojams.view_models.EmojamsViewModel
import corp.emojam.pancake.ui.home.view_models.HomeViewModel
import corp.emojam.pancake.ui.home.view_states.CameraActionViewState
import corp.emojam.pancake.ui.message.DisplayMessageBuilder
import corp.emojam.pancake.ui.message.DisplayMessageDelegate
import javax.inject.Inject

/**
 * The fragment is both the item listener and the paging callback, and passes itself to the adapter
 * constructor and to setPagingCallback.
 */
class EmojamsFragment : BaseFragment<EmojamsFragmentBinding, PagingSavedState>(), EmojamRecyclerViewHolderListener,
        PagingStateChangedCallback {

    /**
     * id and source choose what is fetched, title fills the toolbar, and origin() gives the
     * adapter its Origin.
     */
    private val args by navArgs<EmojamsFragmentArgs>()
    private val viewModel: EmojamsViewModel by viewModels()
    /**
     * Scoped to the activity, so camera actions and auth status are shared with other screens
     * hosted by the same activity.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Both delegates are built against the current view root in onViewCreated and cleared in
     * onDestroyView; the ?. calls in onPagingStateChanged skip showing while they are null.
     */
    private var displayMessageDelegateInitContentError: DisplayMessageDelegate? = null
    private var displayMessageDelegateRefreshContentError: DisplayMessageDelegate? = null

    @Inject
    lateinit var picturesLoader: PicturesLoader
    @Inject
    lateinit var audioPlayer: AudioPlayer

    /**
     * Created on first use in initRecyclerView, after init has injected picturesLoader. Because it
     * belongs to the fragment rather than the view, it survives view recreation along with its
     * lastFetchedPage.
     */
    private val adapter: EmojamsRecyclerAdapter by lazy {
        EmojamsRecyclerAdapter(
                picturesLoader,
                args.origin(),
                this
        )
    }

    /**
     * Injection runs at construction, so audioPlayer is already set when onCreate calls
     * setLifecycleOwner.
     */
    init {
        EmojamApplication.uiComponent.inject(this)
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): EmojamsFragmentBinding =
            EmojamsFragmentBinding.inflate(inflater, container, attachToRoot)

    /**
     * Error delegates and the recycler are set up before any observer can deliver data. Observers
     * use viewLifecycleOwner, so they are removed when the view is destroyed.
     */
    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        initMessageError()
        initRecyclerView()

        viewBinding.toolbar.title = args.title
        viewBinding.toolbar.setNavigationOnClickListener(::onBackButtonPressed)

        viewModel.pagingDelegate.pageStatePayloadsLiveData.observe(viewLifecycleOwner, emojamsPageStateChanged)
        viewModel.downloadEmojamResourcesLiveData.observe(viewLifecycleOwner, onEmojamResourcesDownloaded())
        homeViewModel.cameraActionsLiveData.observe(viewLifecycleOwner, onCameraActionReceived())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The audio player follows the fragment's lifecycle, not the view's.
        audioPlayer.setLifecycleOwner(this)
    }

    /**
     * Any Select action posted in the activity closes this screen, including the one
     * onEmojamClicked posts here.
     */
    private fun onCameraActionReceived() = Observer<CameraActionViewState> { viewState ->
        when (viewState) {
            is CameraActionViewState.Select -> findNavController().navigateUp()
            else -> Unit
        }
    }

    /**
     * Only the last fetched page number is saved; the items themselves are fetched again on
     * restore.
     */
    override fun onSaveViewState() = PagingSavedState(adapter.lastFetchedPage)

    /**
     * Paging starts here, after the view exists. A null saved state passes null, so the adapter
     * picks its own starting page.
     */
    override fun onViewStateRestored(savedInstanceState: PagingSavedState?) {
        super.onViewStateRestored(savedInstanceState)
        adapter.setPagingCallback(viewBinding.recyclerView, this)
        adapter.startPaging(savedInstanceState?.lastFetchedPage)
    }

    override fun getSavedStateFromActivityBundle(savedInstanceState: Bundle) = PagingSavedState(savedInstanceState)

    private fun initRecyclerView() {
        viewBinding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = this@EmojamsFragment.adapter
            disableAnimations()
        }
    }

    /**
     * Each call attaches emojamsPageDataObserver to the LiveData returned for that page, then
     * requests the fetch. The data reaches the adapter through updateData.
     */
    override fun triggerPageUpdate(page: Int, pageSize: Int) {
        viewModel.emojamsPagingDataByQueryIdLiveData(args.id, args.source, page)
                .observe(viewLifecycleOwner, emojamsPageDataObserver)
        viewModel.fetchEmojamsByPageByQueryId(args.id, args.source, page, pageSize)
    }

    /**
     * Starts the download for the bound emojam. The outcome comes back through
     * downloadEmojamResourcesLiveData and is handled in onEmojamResourcesDownloaded.
     */
    override fun onEmojamItemBindData(payloadLiveData: MutableLiveData<EmojamPayload>, owner: LifecycleOwner, emojam: EmojamDomainModel, origin: Origin) {
        viewModel.downloadResource(emojam)
    }

    /**
     * A display is tracked only when the gif payload is bound, which happens after a successful
     * download and not for DisplayError.
     */
    override fun onEmojamItemBindData(owner: LifecycleOwner, emojam: EmojamDomainModel, payload: EmojamPayload, origin: Origin) {
        if (payload == EmojamPayload.DisplayGif)
            viewModel.trackOnEmojamDisplayed(emojam.name, emojam.artist.name)
    }

    override fun onEmojamViewRecycled(owner: LifecycleOwner, emojam: EmojamDomainModel, origin: Origin) {}

    /**
     * Restricted emojams never reach selection. The others post Select with the id, which the
     * observer from onCameraActionReceived turns into navigateUp.
     */
    override fun onEmojamClicked(emojam: EmojamDomainModel, origin: Origin) {
        if (emojam.isRestricted)
            openRestrictedEmojamsScreen(emojam.channelUrl, emojam.channelName)
        else
            homeViewModel.setCameraAction(CameraActionViewState.Select(emojam.id))
    }

    /**
     * Playback uses the emojam's local audio file path, and onEmojamTouchUp stops it, so the sound
     * lasts only while pressed.
     */
    override fun onEmojamLongClicked(emojam: EmojamDomainModel, origin: Origin) {
        if (emojam.isRestricted)
            openRestrictedEmojamsScreen(emojam.channelUrl, emojam.channelName)
        else {
            viewModel.trackOnEmojamPlay(emojam.name, emojam.artist.name)
            audioPlayer.play(emojam.getAudioFileForApp(requireContext()).absolutePath)
        }
    }

    override fun onEmojamTouchUp(emojam: EmojamDomainModel, origin: Origin) {
        audioPlayer.stop()
    }

    /**
     * The callback is removed before super because the adapter outlives the view and would
     * otherwise keep the old recycler view and this callback.
     */
    override fun onDestroyView() {
        adapter.removePagingCallBack()
        displayMessageDelegateInitContentError = null
        displayMessageDelegateRefreshContentError = null
        super.onDestroyView()
    }

    private fun initMessageError() {
        displayMessageDelegateInitContentError = DisplayMessageBuilder.build(
                viewBinding.root,
                R.string.emojams_fragment_fetch_error_message,
                DisplayMessageDelegate.Duration.INDEFINITE
        )

        displayMessageDelegateRefreshContentError = DisplayMessageBuilder.build(
                viewBinding.root,
                R.string.emojams_fragment_update_error_message,
                DisplayMessageDelegate.Duration.LONG
        )
    }

    /**
     * Maps paging states onto the error view and the two messages; Pending changes nothing.
     */
    override fun onPagingStateChanged(state: PagingStatePayload.State) {
        when (state) {
            is PagingStatePayload.State.Init -> {
                viewBinding.errorView.gone()
            }
            is PagingStatePayload.State.Pending -> { /* No-Op */
            }
            is PagingStatePayload.State.Error -> when (state.isFirstPage) {
                // A first-page error shows the indefinite message with a retry action only when
                // there is nothing to show. If items are already present, the error changes
                // nothing.
                true -> {
                    if(state.isEmpty) {
                        viewBinding.errorView.visible()
                        displayMessageDelegateInitContentError?.show(
                            R.string.emojams_fragment_fetch_error_action,
                            onClickRetryLoading()
                        )
                    }
                }
                // A later-page error keeps the list visible, hides the error view and shows the
                // long message, which has no action.
                false -> {
                    viewBinding.errorView.gone()
                    displayMessageDelegateRefreshContentError?.show()
                }
            }
            is PagingStatePayload.State.Success -> {
                // A successful first page hides the error view. Other successes leave it as it
                // was.
                when (state.isFirstPage) {
                    true -> {
                        viewBinding.errorView.gone()
                    }
                    false -> { /* No-Op */ }
                }
            }
        }
    }

    private val emojamsPageDataObserver = Observer<PagingDataPayload<EmptyPagingRequestPayload, EmojamRecyclerViewState>> { payload ->
        adapter.updateData(payload)
    }

    private val emojamsPageStateChanged = Observer<PagingStatePayload<EmptyPagingRequestPayload>> { payload ->
        adapter.updateState(payload)
    }

    private fun onBackButtonPressed(view: View) {
        onBackPressed()
    }

    /**
     * Retry reloads from FIRST_PAGE with PAGE_SIZE through the same path the adapter uses.
     */
    private fun onClickRetryLoading() = View.OnClickListener {
        triggerPageUpdate(EmojamsRecyclerAdapter.FIRST_PAGE, EmojamsRecyclerAdapter.PAGE_SIZE)
    }

    /**
     * Only Connected acts: it refetches lastFetchedPage with a page size of 20 and the extra true
     * argument.
     */
    private fun onAuthStatusChanged() = Observer<AuthStatusDomainModel> { model ->
        when (model) {
            is AuthStatusDomainModel.Unknown -> { /* No-Op */
            }
            is AuthStatusDomainModel.Connecting -> { /* No-Op */
            }
            is AuthStatusDomainModel.NotConnected -> { /* No-Op */
            }
            is AuthStatusDomainModel.Connected -> {
                viewModel.fetchEmojamsByPageByQueryId(
                    args.id, args.source, adapter.lastFetchedPage,
                    20, true
                )
            }
        }
    }

    /**
     * The item is found by the view state built from model.emojam and re-bound with a partial
     * payload: success gives DisplayGif and failure gives DisplayError.
     */
    private fun onEmojamResourcesDownloaded() = Observer<ResourceReadyDomainModel> { model ->
        when (model.success) {
            true -> adapter.notifyItemChanged(
                EmojamRecyclerViewState.from(model.emojam),
                EmojamPayload.DisplayGif
            )
            false -> adapter.notifyItemChanged(
                EmojamRecyclerViewState.from(model.emojam),
                EmojamPayload.DisplayError
            )
        }
    }

    private fun openRestrictedEmojamsScreen(channelUrl: String, channelName: String) {
        // The auth observer is attached before navigating, so becoming Connected after the
        // disclaimer refetches the current page.
        homeViewModel.authStatusLiveData.observeSafe(viewLifecycleOwner ,onAuthStatusChanged())
        findNavController().navigateSafe(
                EmojamsFragmentDirections.actionRestrictedEmojamDisclaimer(
                        channelUrl,
                        channelName
                )
        )
    }

    /**
     * Names the query sources as int constants (moods, artists, channel). SOURCE retention keeps
     * the annotation out of compiled classes.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Source {
        companion object {
            const val FROM_MOODS = 0
            const val FROM_ARTISTS = 1
            const val FROM_CHANNEL = 2
        }
    }
}
