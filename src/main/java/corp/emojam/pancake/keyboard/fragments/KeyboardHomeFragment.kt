/*
 * Shows moments as a horizontally snapping list inside the keyboard, where each moment page holds
 * its own paged list of emojam items, and keeps a tab strip in step with the snapped page.
 * KeyboardHomeViewModel sends results through LiveData observers. Moment pages go to the adapter
 * as whole-list updates, while per-moment results are sent as notifyItemChanged payloads aimed at
 * the moment they belong to. The adapter calls back through the paging and view-holder listener
 * interfaces to ask for pages, observers and downloads, and the fragment forwards those calls to
 * the view model. A snap selects a tab and a tab selection scrolls the list, and onDestroyView
 * detaches the adapter before the view goes.
 */
package corp.emojam.pancake.keyboard.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding3.view.clicks
import corp.emojam.pancake.core.extensions.attachSnapHelper
import corp.emojam.pancake.core.extensions.disableAnimations
import corp.emojam.pancake.core.extensions.doOnLayoutComputed
import corp.emojam.pancake.core.extensions.navigateSafe
import corp.emojam.pancake.core.extensions.openExternalUrl
import corp.emojam.pancake.core.extensions.startActivitySafe
import corp.emojam.pancake.core.extensions.visible
import corp.emojam.pancake.core.fragments.BaseFragment
import corp.emojam.pancake.core.fragments.saved_state.EmptySavedState
import corp.emojam.pancake.core.paging.PagingStateChangedCallback
import corp.emojam.pancake.core.paging.payloads.EmptyPagingRequestPayload
import corp.emojam.pancake.core.paging.payloads.PagingDataPayload
import corp.emojam.pancake.core.paging.payloads.PagingStatePayload
import corp.emojam.pancake.core.recycler.helpers.GravitySnapHelper
import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.domain.models.TutorialStatusDomainModel
import corp.emojam.pancake.framework.extensions.getMp4FileForKeyboard
import corp.emojam.pancake.framework.providers.audio.AudioPlayer
import corp.emojam.pancake.framework.providers.pictures.PicturesLoader
import corp.emojam.pancake.keyboard.EmojamInputMethodService
import corp.emojam.pancake.keyboard.databinding.KeyboardHomeFragmentBinding
import corp.emojam.pancake.keyboard.extensions.inputMethodServiceViewModels
import corp.emojam.pancake.keyboard.recycler.adapters.KeyboardMomentsRecyclerAdapter
import corp.emojam.pancake.keyboard.recycler.view_holders.KeyboardEmojamRecyclerViewHolder.KeyboardEmojamPayload
import corp.emojam.pancake.keyboard.recycler.view_holders.KeyboardEmojamRecyclerViewHolderListener
import corp.emojam.pancake.keyboard.recycler.view_holders.KeyboardMomentRecyclerViewHolder.KeyboardMomentPayload
import corp.emojam.pancake.keyboard.recycler.view_holders.KeyboardMomentRecyclerViewHolderListener
import corp.emojam.pancake.keyboard.recycler.view_states.KeyboardEmojamRecyclerViewState
import corp.emojam.pancake.keyboard.recycler.view_states.KeyboardMomentRecyclerViewState
import corp.emojam.pancake.keyboard.view_models.KeyboardHomeViewModel
import corp.emojam.pancake.keyboard.view_models.KeyboardViewModel
import corp.emojam.pancake.keyboard.view_states.CommitContentViewState.Method
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class KeyboardHomeFragment :
    BaseFragment<KeyboardHomeFragmentBinding, EmptySavedState>(), TabLayout.OnTabSelectedListener,
    PagingStateChangedCallback,
    KeyboardEmojamRecyclerViewHolderListener,
    KeyboardMomentRecyclerViewHolderListener {

    /**
     * Snaps pages to the start edge. Each snap reports its position to onSnapPositionChange, and
     * its currentSnappedPosition is also read by the tab-layout observer.
     */
    private val snapHelper = GravitySnapHelper(Gravity.START, true, snapListener = ::onSnapPositionChange)

    /**
     * Property initializers and the init block run in declaration order, so the injection at the
     * init block has not happened yet at this point. Lazy creation defers reading picturesLoader
     * until first use; an eager initializer would hit an uninitialized lateinit.
     */
    private val adapter: KeyboardMomentsRecyclerAdapter by lazy { KeyboardMomentsRecyclerAdapter(picturesLoader, this, this) }
    private val viewModel: KeyboardHomeViewModel by viewModels()
    /**
     * Taken from inputMethodServiceViewModels rather than the fragment's own store; used here for
     * the back button and for committing content.
     */
    private val keyboardViewModel: KeyboardViewModel by inputMethodServiceViewModels()

    @Inject
    lateinit var picturesLoader: PicturesLoader

    @Inject lateinit var audioPlayer: AudioPlayer

    init {
        // Injection runs at construction, so audioPlayer is ready when onCreate uses it.
        EmojamInputMethodService.uiComponent.inject(this)
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): KeyboardHomeFragmentBinding =
        KeyboardHomeFragmentBinding.inflate(inflater, container, attachToRoot)

    private fun initRecyclerView() {
        viewBinding.recyclerView.apply {
            setHasFixedSize(true)
            // Horizontal and not reversed, so adapter position n is the nth page from the left,
            // matching tab index n.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = this@KeyboardHomeFragment.adapter
            disableAnimations()
            attachSnapHelper(snapHelper)
        }
    }

    private fun initTabLayout() {
        // The lambda is evaluated by the adapter when it needs it, so it reads the snap helper's
        // position at that time rather than at registration.
        adapter.registerTabLayoutDataObserver(viewBinding.tabLayout) { snapHelper.currentSnappedPosition }
        viewBinding.tabLayout.addOnTabSelectedListener(this@KeyboardHomeFragment)
    }

    /**
     * Builds a new Observer on each call, one per bound item. The change is aimed at the parent
     * moment page, because emojam items live inside a moment page rather than as top-level adapter
     * items.
     */
    private fun onEmojamResourcesDownloaded() = Observer<Pair<KeyboardEmojamRecyclerViewState, Boolean>> { (emojamViewState, success) ->
        viewBinding.recyclerView.doOnLayoutComputed {
            adapter.notifyItemChanged(
                emojamViewState.parent,
                KeyboardMomentPayload.EmojamResourcesDownloaded(emojamViewState, success))
        }
    }

    private fun onSnapPositionChange(position: Int) {
        // getTabAt returns null for a position with no tab, so such a snap selects nothing.
        viewBinding.tabLayout.getTabAt(position)?.select()
    }

    private fun onTutorialStatusReceived() = Observer<TutorialStatusDomainModel> { tutorialStatus ->
        if (tutorialStatus.isHowToPlayEmojamKeyboard) {
            // Only reached while the tutorial flag is set: the open is tracked and the tutorial
            // screen is shown.
            viewModel.trackOnKeyboardFirstOpen()
            findNavController().navigateSafe(KeyboardHomeFragmentDirections.actionKeyboardPlayEmojamTutorial())
        } else {
            // Once the flag is off, observation stops, so later emissions of the tutorial status
            // do nothing here.
            viewModel.tutorialStatusLiveData.removeObservers(viewLifecycleOwner)
        }
    }

    private val momentsPageDataObserver = Observer<PagingDataPayload<EmptyPagingRequestPayload, KeyboardMomentRecyclerViewState>> { data ->
        adapter.updateData(data)
    }

    private val momentsPageStateObserver = Observer<PagingStatePayload<EmptyPagingRequestPayload>> { payload ->
        adapter.updateState(payload)
    }

    private val emojamsByMomentIdPagingStateObserver = Observer<PagingStatePayload<KeyboardMomentRecyclerViewState>> { payload ->
        viewBinding.recyclerView.doOnLayoutComputed {
            // The request payload is the moment view state that asked for the page, which picks
            // the adapter item to notify.
            val viewState = payload.requestPayload
            adapter.notifyItemChanged(viewState, KeyboardMomentPayload.UpdateStatePayload(payload))
        }
    }

    private val emojamsByMomentIdPagingDataObserver =
        Observer<PagingDataPayload<KeyboardMomentRecyclerViewState, KeyboardEmojamRecyclerViewState>> { payload ->
            viewBinding.recyclerView.doOnLayoutComputed {
                val viewState = payload.requestPayload
                adapter.notifyItemChanged(viewState, KeyboardMomentPayload.UpdateDataPayload(payload))
            }
        }

    /**
     * Nothing is saved, so a fresh EmptySavedState is returned whatever the bundle holds.
     */
    override fun getSavedStateFromActivityBundle(savedInstanceState: Bundle) = EmptySavedState()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // place to set lifecycle owner of helper classes
        audioPlayer.setLifecycleOwner(this)
    }

    override fun onViewStateRestored(savedState: EmptySavedState?) {
        super.onViewStateRestored(savedState)
        // The callback is set before paging starts, so the first page request from startPaging
        // reaches triggerPageUpdate. Paging restarts from page 0 each time the view state is
        // restored.
        adapter.setPagingCallback(viewBinding.recyclerView, this)
        adapter.startPaging(0)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        viewBinding.run {
            homeFragmentBackButton.clicks().subscribeBy(onNext = keyboardViewModel::onEmojamsViewBackButtonClicked)
            initTabLayout()
            initRecyclerView()
        }

        // Both observers are attached before the tutorial fetch is started.
        viewModel.tutorialStatusLiveData.observe(viewLifecycleOwner, onTutorialStatusReceived())
        viewModel.momentsPagingStateLiveData.observe(viewLifecycleOwner, momentsPageStateObserver)
        viewModel.fetchTutorialStatus()
    }

    override fun onDestroyView() {
        viewBinding.recyclerView.run {
            // Inside run the closest receiver is the RecyclerView, so this clears the
            // RecyclerView's adapter, not the fragment's property. The lazy adapter lives as long
            // as the fragment, so detaching it keeps it from holding on to the destroyed view.
            adapter = null
            removeAllOnScrollListeners()
        }
        // Outside the RecyclerView scope, adapter means the fragment's own adapter again. Its
        // paging callback and tab-layout observer are dropped before the view is destroyed.
        adapter.run {
            removePagingCallBack()
            unregisterTabLayoutDataObserver()
        }
        super.onDestroyView()
    }

    override fun clearPagingObserversByMoment(owner: LifecycleOwner, viewState: KeyboardMomentRecyclerViewState) {
        viewModel.clearPagingDelegate(owner, viewState)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        val selectedTabIndex = tab.position
        // The tab index is used as the adapter position. Tracking happens only when an item exists
        // there and its moment value is non-null.
        adapter.getItem(selectedTabIndex)?.moment?.value?.let(viewModel::trackOnMoodClicked)
        // scrollToPosition jumps straight to the page without a smooth scroll.
        viewBinding.recyclerView.scrollToPosition(selectedTabIndex)
    }

    override fun triggerPageUpdate(page: Int, pageSize: Int) {
        viewModel.run {
            // Each page gets its own LiveData from the view model, observed before the fetch for
            // that page starts.
            momentsPageDataLiveData(page).observe(viewLifecycleOwner, momentsPageDataObserver)
            fetchMomentsByPage(page, pageSize)
        }
    }

    override fun onPagingStateChanged(state: PagingStatePayload.State) {
        // no op
    }

    override fun triggerEmojamsByMomentUpdate(
        owner: LifecycleOwner,
        viewState: KeyboardMomentRecyclerViewState,
        page: Int,
        pageSize: Int
    ) {
        viewModel.run {
            // Uses the owner passed by the view holder, so this page's observer ends with the
            // holder rather than with the fragment view.
            emojamsByMomentPagingDataLiveData(viewState, page)
                .observe(owner, emojamsByMomentIdPagingDataObserver)
            fetchEmojamsByMomentIdByPage(viewState, page, pageSize)
        }
    }

    override fun clearResourcesDownloadObserver(owner: LifecycleOwner, viewState: KeyboardEmojamRecyclerViewState) {
        viewModel.clearResourcesDownloadObserver(owner, viewState)
    }

    override fun onMomentItemBindData(owner: LifecycleOwner, viewState: KeyboardMomentRecyclerViewState) {
        // Any moment being bound makes the back-button container visible.
        viewBinding.homeFragmentBackButtonContainer.visible()
        // The paging state is looked up by moment id and observed with the holder's owner. Its
        // results come back as UpdateStatePayload notifications on that moment.
        viewModel.emojamsByMomentPagingStateLiveData(viewState.moment.id).observe(owner, emojamsByMomentIdPagingStateObserver)
    }

    override fun onEmojamItemBindData(owner: LifecycleOwner, viewState: KeyboardEmojamRecyclerViewState) {
        // The download result observer is attached first, then the download for this item is
        // requested.
        viewModel.emojamResourceDownloadedLiveData(viewState.emojam.id)
            .observe(owner, onEmojamResourcesDownloaded())
        viewModel.fetchEmojamResources(viewState)
    }

    /**
     * Opens a fixed external address through openExternalUrl.
     */
    override fun onOpenEmojamStudioClicked(unit: Unit) = requireContext().openExternalUrl("https://studio.example")

    override fun onSignUpOrLogInClicked(unit: Unit) {
        requireContext().run {
            // getLaunchIntentForPackage returns null when the package has no launch activity, and
            // that value is passed to startActivitySafe as is.
            val launchIntent = packageManager.getLaunchIntentForPackage("corp.emojam.pancake")
            this@KeyboardHomeFragment.startActivitySafe(launchIntent)
        }
    }

    override fun onEmojamItemClicked(emojam: EmojamDomainModel) {
        // Restricted items open the restricted screen with their channel details and are never
        // committed. Other items are tracked and then committed with Method.IMPLICIT through the
        // shared keyboard view model.
        if (emojam.isRestricted) {
            findNavController().navigateSafe(
                KeyboardHomeFragmentDirections.actionKeyboardRestrictedEmojam(
                    channelUrl = emojam.channelUrl,
                    channelName = emojam.channelName
                )
            )
        } else {
            viewModel.trackOnSharingTriggered(emojam.id)
            keyboardViewModel.commitContent(Method.IMPLICIT, emojam)
        }
    }

    override fun onEmojamItemLongClicked(emojam: EmojamDomainModel) {
        // A long press follows the same restriction rule as a click. For other items, it plays the
        // audio from the item's mp4 file for the keyboard, which plays until onEmojamItemTouchUp
        // stops it.
        if (emojam.isRestricted) {
            findNavController().navigateSafe(
                KeyboardHomeFragmentDirections.actionKeyboardRestrictedEmojam(
                    channelUrl = emojam.channelUrl,
                    channelName = emojam.channelName
                )
            )
        } else {
            viewModel.trackOnEmojamPlay(emojamName = emojam.name, sourceName = emojam.artist.name)
            audioPlayer.play(emojam.getMp4FileForKeyboard(requireContext()).absolutePath)
        }
    }

    override fun onEmojamItemTouchUp(emojam: EmojamDomainModel) {
        // Called on touch up for any item, so it stops the audio whether or not a long press
        // started playback.
        audioPlayer.stop()
    }

    override fun onEmojamItemBindData(emojam: EmojamDomainModel, payload: KeyboardEmojamPayload) {
        // Only the DisplayGif payload is tracked as a display, and every other payload is ignored
        // here. This overload differs from the view-state onEmojamItemBindData, which starts the
        // download.
        if (payload == KeyboardEmojamPayload.DisplayGif) {
            viewModel.trackOnEmojamDisplayed(emojamName = emojam.name, sourceName = emojam.artist.name)
        }
    }
}
