/*
 * Shows a horizontally snapping list of category rows with a tab bar kept in step with it, and a
 * search mode that swaps that list for a two-column grid of results. The fragment is the paging
 * callback and item listener for both adapters. When an adapter or row asks for a page, the
 * fragment observes that page's LiveData from CategoriesViewModel and then asks the view model to
 * fetch it, so results come back through the observers into the adapters. Item clicks navigate,
 * play audio, or post a camera selection to the activity-scoped HomeViewModel, which then pops
 * this screen. Rx subscriptions live in viewDisposables and are cleared, along with adapters and
 * callbacks, in onDestroyView.
 */
package corp.emojam.pancake.ui.categories.category.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding3.appcompat.queryTextChanges
import com.jakewharton.rxbinding3.view.touches
import corp.emojam.pancake.EmojamApplication
import corp.emojam.pancake.R
import corp.emojam.pancake.core.extensions.attachSnapHelper
import corp.emojam.pancake.core.extensions.disableAnimations
import corp.emojam.pancake.core.extensions.getAudioFileForApp
import corp.emojam.pancake.core.extensions.gone
import corp.emojam.pancake.core.extensions.hideKeyboard
import corp.emojam.pancake.core.extensions.inputMethodManager
import corp.emojam.pancake.core.extensions.isDown
import corp.emojam.pancake.core.extensions.linearLayoutManager
import corp.emojam.pancake.core.extensions.navigateSafe
import corp.emojam.pancake.core.extensions.observeSafe
import corp.emojam.pancake.core.extensions.openExternalUrl
import corp.emojam.pancake.core.extensions.position
import corp.emojam.pancake.core.extensions.removeDrawables
import corp.emojam.pancake.core.extensions.setDrawableTop
import corp.emojam.pancake.core.extensions.visible
import corp.emojam.pancake.core.fragments.BaseFragment
import corp.emojam.pancake.core.fragments.saved_state.EmptySavedState
import corp.emojam.pancake.core.paging.PagingStateChangedCallback
import corp.emojam.pancake.core.paging.payloads.EmptyPagingRequestPayload
import corp.emojam.pancake.core.paging.payloads.PagingDataPayload
import corp.emojam.pancake.core.paging.payloads.PagingStatePayload
import corp.emojam.pancake.core.recycler.layout_managers.GridLayoutManager
import corp.emojam.pancake.databinding.CategoriesFragmentBinding
import corp.emojam.pancake.domain.models.ArtistDomainModel
import corp.emojam.pancake.domain.models.ChannelDomainModel
import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.domain.models.MomentDomainModel
import corp.emojam.pancake.extensions.toDisplayName
import corp.emojam.pancake.framework.providers.audio.AudioPlayer
import corp.emojam.pancake.framework.providers.pictures.PicturesLoader
import corp.emojam.pancake.ui.categories.category.recycler.adapters.CategoriesRecyclerAdapter
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.listeners.CategoryRecyclerViewHolderListener
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.listeners.ChannelRecyclerViewHolderListener
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.listeners.MomentRecyclerViewHolderListener
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.listeners.SourceRecyclerViewHolderListener
import corp.emojam.pancake.ui.categories.category.recycler.view_states.CategoryRecyclerViewState
import corp.emojam.pancake.ui.categories.category.view_models.CategoriesViewModel
import corp.emojam.pancake.ui.categories.emojams.fragments.EmojamsFragmentDirections
import corp.emojam.pancake.ui.categories.emojams.recycler.adapters.EmojamsRecyclerAdapter
import corp.emojam.pancake.ui.categories.emojams.recycler.view_holders.EmojamRecyclerViewHolder
import corp.emojam.pancake.ui.categories.emojams.recycler.view_holders.listeners.EmojamRecyclerViewHolderListener
import corp.emojam.pancake.ui.categories.emojams.recycler.view_states.EmojamRecyclerViewState
import corp.emojam.pancake.ui.home.view_models.HomeViewModel
import corp.emojam.pancake.ui.home.view_states.CameraActionViewState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Implements every listener interface itself, so one instance is passed to the adapters in all
 * roles. The class-level PagingStateChangedCallback serves the categories adapter, while search
 * uses the separate anonymous searchPagingStateChangedCallback.
 */
class CategoriesFragment :
    BaseFragment<CategoriesFragmentBinding, EmptySavedState>(),
    TabLayout.OnTabSelectedListener,
    PagingStateChangedCallback,
    CategoryRecyclerViewHolderListener,
    EmojamRecyclerViewHolderListener,
    MomentRecyclerViewHolderListener,
    SourceRecyclerViewHolderListener,
    ChannelRecyclerViewHolderListener {

    /**
     * Set by the init block during construction, so it is ready before onCreate binds the player
     * to the fragment lifecycle.
     */
    @Inject
    lateinit var audioPlayer: AudioPlayer

    @Inject
    lateinit var picturesLoader: PicturesLoader

    /**
     * Fragment-scoped, while homeViewModel is shared with the activity, so camera actions and auth
     * status posted there are seen outside this screen.
     */
    val viewModel: CategoriesViewModel by viewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * Lazy so picturesLoader, injected in the init block, exists before the adapter is built on
     * first use in onViewCreated; the five this arguments are this fragment in its listener roles.
     */
    val categoriesAdapter: CategoriesRecyclerAdapter by lazy {
        CategoriesRecyclerAdapter(picturesLoader, this, this, this, this, this)
    }

    /**
     * Built with Origin.SEARCH, one of the three origins onEmojamItemBindData accepts; other
     * origins throw there.
     */
    val searchAdapter: EmojamsRecyclerAdapter by lazy {
        EmojamsRecyclerAdapter(picturesLoader, EmojamRecyclerViewHolder.Origin.SEARCH, this)
    }

    /**
     * Its callback selects the tab for the snapped row, and currentSnappedPosition is read by
     * initTabLayout and onCategoryBindData to keep tabs in step.
     */
    private val snapHelper =
        GravitySnapHelper(Gravity.START, true, ::onSnapPositionChange)

    /**
     * Cleared rather than disposed in onDestroyView, because a cleared CompositeDisposable can
     * still hold the subscriptions of the next view.
     */
    private val viewDisposables = CompositeDisposable()

    /**
     * Each new categories page rebuilds the whole tab bar, so the tab count always matches the
     * adapter's item count.
     */
    private val categoriesPageDataObserver =
        Observer<PagingDataPayload<EmptyPagingRequestPayload, CategoryRecyclerViewState>> {
            categoriesAdapter.updateData(it)
            populateTabsFromAdapter()
        }

    private val categoriesPageStateObserver =
        Observer<PagingStatePayload<EmptyPagingRequestPayload>> {
            categoriesAdapter.updateState(it)
        }

    private val searchPagingDataObserver =
        Observer<PagingDataPayload<EmptyPagingRequestPayload, EmojamRecyclerViewState>> {
            searchAdapter.updateData(it)
        }

    private val searchPagingStateObserver =
        Observer<PagingStatePayload<EmptyPagingRequestPayload>> {
            searchAdapter.updateState(it)
        }

    /**
     * These observers are created once per fragment, so every row bind reuses the same instances
     * instead of creating new ones.
     */
    private val sourcesPagingStateObserver = SourcesPagingStateObserver(this)

    private val sourcesPagingDataObserver = SourcesPagingDataObserver(this)

    private val channelsPagingStateObserver = ChannelsPagingStateObserver(this)

    private val channelsPagingDataObserver = ChannelsPagingDataObserver(this)

    private val momentsPagingStateObserver = MomentsPagingStateObserver(this)

    private val momentsPagingDataObserver = MomentsPagingDataObserver(this)

    private val recentPagingStateObserver = RecentPagingStateObserver(this)

    private val recentPagingDataObserver = RecentPagingDataObserver(this)

    private val minePagingStateObserver = MinePagingStateObserver(this)

    private val minePagingDataObserver = MinePagingDataObserver(this)

    /**
     * Handles only errors and empty results of the first page; later-page errors and pending
     * states leave the message view untouched.
     */
    private val searchPagingStateChangedCallback = object : PagingStateChangedCallback {
        override fun onPagingStateChanged(state: PagingStatePayload.State) {
            when (state) {
                PagingStatePayload.State.Init, is PagingStatePayload.State.Pending -> {
                    // No-op
                }
                is PagingStatePayload.State.Error -> {
                    // A first-page error replaces the whole result set with the error message and
                    // icon.
                    if (state.isFirstPage) {
                        setSearchResultMessage(isError = true, isEmpty = true)
                    }
                }
                is PagingStatePayload.State.Success -> {
                    // Only an empty first page counts as no results; the query is read from the
                    // view, so it is the current text.
                    if (state.isFirstPage && state.isEmpty) {
                        viewModel.trackOnSearchEmpty(viewBinding.searchView.query.toString())
                        setSearchResultMessage(isError = false, isEmpty = true)
                    }
                }
            }
        }

        // Reads the query from the search view at call time. For query "cat" and page 2, the data
        // LiveData for ("cat", 2) is observed first, then searchByPage("cat", 2, pageSize) starts
        // the fetch whose result reaches searchPagingDataObserver.
        override fun triggerPageUpdate(page: Int, pageSize: Int) {
            val query = viewBinding.searchView.query.toString()

            viewModel.searchPagingStatesLiveData(query, page)
                .observe(viewLifecycleOwner, searchPagingDataObserver)

            viewModel.searchByPage(query, page, pageSize)
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so injection happens
     * after the fields above (none of which touch the injected fields eagerly) and before
     * onAuthStatusChangedObserver below.
     */
    init {
        EmojamApplication.uiComponent.inject(this)
    }

    private val onAuthStatusChangedObserver = AuthStatusChangedObserver(this)

    /**
     * The paging callback is set before the adapter is attached, and the snap helper is attached
     * last, once the layout manager and adapter are in place.
     */
    private fun initCategoriesRecyclerView() {
        with(viewBinding.categoriesRecyclerView) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            categoriesAdapter.setPagingCallback(viewBinding.categoriesRecyclerView, this@CategoriesFragment)
            adapter = categoriesAdapter
            disableAnimations()
            attachSnapHelper(snapHelper)
        }
    }

    /**
     * Two columns; paging is routed to searchPagingStateChangedCallback rather than to the
     * fragment's own callback.
     */
    private fun initSearchRecyclerView() {
        with(viewBinding.searchRecyclerView) {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(requireContext(), 2)
            searchAdapter.setPagingCallback(viewBinding.searchRecyclerView, searchPagingStateChangedCallback)
            adapter = searchAdapter
            disableAnimations()
        }
    }

    /**
     * RxBinding's queryTextChanges also emits the current text on subscribe, so onQueryTextChange
     * runs at once and sets the initial visibility. Every keystroke clears results via doOnNext,
     * but only text that stays unchanged for 300 ms is submitted; typing "c", "ca", "cat" quickly
     * submits only "cat". An error is printed and ends the stream.
     */
    private fun initSearchView() {
        viewBinding.searchView
            .queryTextChanges()
            .doOnNext(::onQueryTextChange)
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = ::onQueryTextSubmit
            )
            .addTo(viewDisposables)
    }

    /**
     * Called from onViewStateRestored after paging starts; the lambda lets the adapter read the
     * snapped position whenever it needs it.
     */
    private fun initTabLayout() {
        categoriesAdapter.registerTabLayoutDataObserver(viewBinding.tabLayout) {
            snapHelper.currentSnappedPosition
        }
    }

    /**
     * A new Observer is returned on each call; only Select actions leave this screen.
     */
    private fun onCameraActionReceived(): Observer<in CameraActionViewState> = Observer { viewState ->
        if (viewState is CameraActionViewState.Select) {
            findNavController().navigateUp()
        }
    }

    /**
     * Returns a fresh observer per bind, carrying the origin and emojam for that bind.
     */
    private fun onEmojamResourcesDownloaded(
        origin: EmojamRecyclerViewHolder.Origin,
        emojam: EmojamDomainModel
    ): Observer<EmojamRecyclerViewHolder.EmojamPayload> = EmojamResourcesDownloadedObserver(this, origin, emojam)

    /**
     * On a down event, moves focus off the search view and hides the keyboard. Returning false
     * leaves the touch unconsumed, so it still reaches the views beneath.
     */
    private fun onInterceptViewTouch(event: MotionEvent): Boolean {
        if (event.isDown) {
            viewBinding.interceptTouchView.requestFocus()
            requireContext().inputMethodManager().hideKeyboard(viewBinding.searchView.windowToken)
        }

        return false
    }

    /**
     * Runs on every text change, before debounce: old results and search observers are dropped
     * first so stale pages cannot land in the adapter. Blank text brings back the category list;
     * non-blank text shows the search views and starts observing paging state for that query.
     */
    private fun onQueryTextChange(query: CharSequence) {
        val queryContainsText = query.isNotBlank()

        searchAdapter.clearData()
        viewModel.clearSearchObservers(viewLifecycleOwner)

        setSearchRelatedViewsVisibility(queryContainsText)

        if (queryContainsText) {
            viewBinding.searchResultMessageTextView.gone()
            viewModel.searchPagingStatesLiveData(query.toString())
                .observe(viewLifecycleOwner, searchPagingStateObserver)
        }
    }

    /**
     * Blank queries are neither searched nor tracked; non-blank ones restart paging from page 0.
     */
    private fun onQueryTextSubmit(query: CharSequence) {
        if (query.isNotBlank()) {
            searchAdapter.startPaging(0)
            viewModel.trackOnSearchQuery(query.toString())
        }
    }

    /**
     * getTabAt returns null for a position with no tab, so selection is skipped until tabs exist.
     * Selecting a tab also runs onTabSelected, which scrolls to that same position.
     */
    private fun onSnapPositionChange(position: Int) {
        viewBinding.tabLayout.getTabAt(position)?.select()
    }

    /**
     * Opens the restricted emojam disclaimer for the given channel.
     */
    private fun openRestrictedEmojamsScreen(channelUrl: String, channelName: String) {
        findNavController().navigateSafe(
            EmojamsFragmentDirections.actionRestrictedEmojamDisclaimer(
                channelUrl = channelUrl, channelName = channelName
            )
        )
    }

    /**
     * The listener is removed while rebuilding so addTab and selectTab do not fire onTabSelected,
     * which would clear the query and scroll the list. Tabs are added unselected, leaving
     * selectedTabPosition at -1. With 5 categories and the list at position 2, that check differs
     * and tab 2 is selected. With 0 categories, the bar is left empty.
     */
    private fun populateTabsFromAdapter() {
        viewBinding.tabLayout.removeOnTabSelectedListener(this)
        viewBinding.tabLayout.removeAllTabs()

        val count = categoriesAdapter.itemCount
        for (i in 0 until count) {
            val tab = viewBinding.tabLayout.newTab()

            tab.text = categoriesAdapter.getItem(i).toDisplayName()
            viewBinding.tabLayout.addTab(tab, false)
        }

        if (count > 0) {
            val position = viewBinding.categoriesRecyclerView.linearLayoutManager.position

            if (position != viewBinding.tabLayout.selectedTabPosition) {
                viewBinding.tabLayout.selectTab(
                    viewBinding.tabLayout.getTabAt(position)
                )
            }
        }

        viewBinding.tabLayout.addOnTabSelectedListener(this)
    }

    /**
     * Search results and the category list are never visible together.
     */
    private fun setSearchRelatedViewsVisibility(searchShown: Boolean) {
        viewBinding.searchRecyclerView.isVisible = searchShown
        viewBinding.searchResultMessageTextView.isVisible = searchShown
        viewBinding.categoriesRecyclerView.isVisible = !searchShown
    }

    /**
     * An error always shows the message with an error icon. Otherwise the message shows only when
     * isEmpty is true, with icons removed; the callers here always pass isEmpty = true.
     */
    private fun setSearchResultMessage(isError: Boolean, isEmpty: Boolean) {
        if (isError) {
            viewBinding.searchResultMessageTextView.visible()
            viewBinding.searchResultMessageTextView.setText(R.string.search_fragment_request_error_message)
            viewBinding.searchResultMessageTextView.setDrawableTop(R.drawable.ic_error)
        } else {
            viewBinding.searchResultMessageTextView.isVisible = isEmpty
            viewBinding.searchResultMessageTextView.setText(R.string.search_fragment_no_results)
            viewBinding.searchResultMessageTextView.removeDrawables()
        }
    }

    /**
     * The player is tied to the fragment lifecycle, which outlasts the view lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        audioPlayer.setLifecycleOwner(this)
    }

    /**
     * Paging for the categories adapter: the page's data LiveData is observed on the view
     * lifecycle before the fetch is requested.
     */
    override fun triggerPageUpdate(page: Int, pageSize: Int) {
        viewModel.categoriesPagingDataLiveData(page).observe(viewLifecycleOwner, categoriesPageDataObserver)

        viewModel.fetchCategoriesByPage(page, pageSize)
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): CategoriesFragmentBinding = CategoriesFragmentBinding.inflate(inflater, container, attachToRoot)

    /**
     * No view state is kept; restoration produces an empty state both ways.
     */
    override fun onSaveViewState(): EmptySavedState? = EmptySavedState()

    override fun getSavedStateFromActivityBundle(savedInstanceState: Bundle): EmptySavedState = EmptySavedState()

    /**
     * Each restore restarts category paging from page 0, then hooks the tab bar to the adapter.
     */
    override fun onViewStateRestored(savedState: EmptySavedState?) {
        super.onViewStateRestored(savedState)

        categoriesAdapter.startPaging(0)

        initTabLayout()
    }

    /**
     * Search is set up before the recycler views; the categories state observer is registered once
     * per view, while data observers are registered per page.
     */
    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        initSearchView()
        initSearchRecyclerView()
        initCategoriesRecyclerView()

        homeViewModel.cameraActionsLiveData.observe(viewLifecycleOwner, onCameraActionReceived())

        viewModel.categoriesPagingStatesLiveData().observe(viewLifecycleOwner, categoriesPageStateObserver)

        // Touch handling happens inside onInterceptViewTouch, which always returns false, so this
        // subscription mainly keeps the listener alive until viewDisposables is cleared.
        viewBinding.interceptTouchView
            .touches(::onInterceptViewTouch)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { it.printStackTrace() })
            .addTo(viewDisposables)
    }

    /**
     * owner is the row's lifecycle owner, so page observers stop with that row. Recent and mine
     * pass invalidateCache through; moments, sources and channels also pass viewState to pick the
     * category.
     */
    override fun triggerCategoryPageUpdate(
        owner: LifecycleOwner,
        viewState: CategoryRecyclerViewState,
        page: Int,
        pageSize: Int,
        invalidateCache: Boolean
    ) {
        when (viewState) {
            is CategoryRecyclerViewState.RecentCategoryRecyclerViewState -> {
                viewModel.recentPagingDataLiveData(page).observeSafe(owner, recentPagingDataObserver)

                viewModel.fetchRecentByPage(page, pageSize, invalidateCache)
            }
            is CategoryRecyclerViewState.MomentCategoryRecyclerViewState -> {
                viewModel.momentsPagingDataLiveData(viewState, page).observeSafe(owner, momentsPagingDataObserver)

                viewModel.fetchMomentsByPage(viewState, page, pageSize)
            }
            is CategoryRecyclerViewState.SourceCategoryRecyclerViewState -> {
                viewModel.sourcesPagingDataLiveData(viewState, page).observeSafe(owner, sourcesPagingDataObserver)

                viewModel.fetchSourcesByPage(viewState, page, pageSize)
            }
            is CategoryRecyclerViewState.ChannelCategoryRecyclerViewState -> {
                viewModel.channelsPagingDataLiveData(viewState, page).observeSafe(owner, channelsPagingDataObserver)

                viewModel.fetchChannelsByPage(viewState, page, pageSize)
            }
            is CategoryRecyclerViewState.MineCategoryRecyclerViewState -> {
                viewModel.minePagingDataLiveData(page).observeSafe(owner, minePagingDataObserver)

                viewModel.fetchMineByPage(page, pageSize, invalidateCache)
            }
        }
    }

    /**
     * Passes the row's owner and category to the view model so that row's paging observers are
     * dropped.
     */
    override fun clearPagingObserversByCategory(
        owner: LifecycleOwner,
        viewState: CategoryRecyclerViewState
    ) {
        viewModel.clearPagingObservers(owner, viewState)
    }

    /**
     * Registers state observers for the bound category type on the row's owner. The mine row also
     * observes auth status, but on viewLifecycleOwner, so that observer lasts as long as the view
     * rather than the row.
     */
    override fun onCategoryBindData(
        owner: LifecycleOwner,
        viewState: CategoryRecyclerViewState,
        position: Int
    ) {
        when (viewState) {
            is CategoryRecyclerViewState.RecentCategoryRecyclerViewState -> {
                viewModel.recentPagingStatesLiveData().observeSafe(owner, recentPagingStateObserver)
            }
            is CategoryRecyclerViewState.MomentCategoryRecyclerViewState -> {
                viewModel.momentsPagingStatesLiveData().observeSafe(owner, momentsPagingStateObserver)
            }
            is CategoryRecyclerViewState.SourceCategoryRecyclerViewState -> {
                viewModel.sourcesPagingStatesLiveData().observeSafe(owner, sourcesPagingStateObserver)
            }
            is CategoryRecyclerViewState.ChannelCategoryRecyclerViewState -> {
                viewModel.channelsPagingStatesLiveData().observeSafe(owner, channelsPagingStateObserver)
            }
            is CategoryRecyclerViewState.MineCategoryRecyclerViewState -> {
                homeViewModel.authStatusLiveData.observeSafe(viewLifecycleOwner, onAuthStatusChangedObserver)

                viewModel.minePagingStatesLiveData().observeSafe(owner, minePagingStateObserver)
            }
        }

        // Syncs the tab selection when the bound category is the currently snapped one
        if (snapHelper.currentSnappedPosition == position) {
            onSnapPositionChange(position)
        }
    }

    /**
     * viewDisposables is cleared first so no search or touch events reach views being torn down.
     * The adapters are fields that outlive the view, so they are detached from the old
     * RecyclerViews and lose their paging callbacks; the categories adapter also stops watching
     * the tab bar.
     */
    override fun onDestroyView() {
        viewDisposables.clear()

        with(viewBinding.searchRecyclerView) {
            removeAllOnScrollListeners()
            adapter = null
        }
        searchAdapter.removePagingCallBack()

        with(viewBinding.categoriesRecyclerView) {
            removeAllOnScrollListeners()
            adapter = null
        }
        categoriesAdapter.removePagingCallBack()
        categoriesAdapter.unregisterTabLayoutDataObserver()

        super.onDestroyView()
    }

    /**
     * Clears the query without submitting it. queryTextChanges then emits the empty text, and
     * onQueryTextChange switches back to the category list.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        viewBinding.searchView.setQuery("", false)
    }

    /**
     * Reuses the reselect path to clear any search, scrolls the list to the tab, and moves focus
     * off the search view.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        onTabReselected(null)

        viewBinding.categoriesRecyclerView.scrollToPosition(tab.position)
        viewBinding.interceptTouchView.requestFocus()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // No-op
    }

    /**
     * Category paging state reaches the adapter through categoriesPageStateObserver, so this
     * callback has nothing to do.
     */
    override fun onPagingStateChanged(state: PagingStatePayload.State) {
        // No-op
    }

    //
    // EmojamRecyclerViewHolderListener implementation
    //

    override fun onEmojamClicked(emojam: EmojamDomainModel, origin: EmojamRecyclerViewHolder.Origin) {
        // Restricted emojams open the disclaimer for their channel. Others post a Select action,
        // which onCameraActionReceived answers by navigating up.
        if (emojam.isRestricted) {
            openRestrictedEmojamsScreen(emojam.channelUrl, emojam.channelName)
        } else {
            homeViewModel.setCameraAction(CameraActionViewState.Select(emojam.id))
        }
    }

    /**
     * A long press plays the emojam's audio file until onEmojamTouchUp stops it; restricted items
     * open the disclaimer instead, and neither plays nor is tracked.
     */
    override fun onEmojamLongClicked(emojam: EmojamDomainModel, origin: EmojamRecyclerViewHolder.Origin) {
        if (emojam.isRestricted) {
            openRestrictedEmojamsScreen(emojam.channelUrl, emojam.channelName)
        } else {
            viewModel.trackOnEmojamPlay(emojam.name, emojam.artist.name)

            audioPlayer.play(emojam.getAudioFileForApp(requireContext()).absolutePath)
        }
    }

    override fun onEmojamTouchUp(emojam: EmojamDomainModel, origin: EmojamRecyclerViewHolder.Origin) {
        audioPlayer.stop()
    }

    override fun onEmojamViewRecycled(owner: LifecycleOwner, emojam: EmojamDomainModel, origin: EmojamRecyclerViewHolder.Origin) {
        // No-op
    }

    /**
     * The payload observer is registered before resources are requested, so the result of the
     * fetch reaches it. Only RECENT, MINE and SEARCH origins are handled; any other origin throws.
     */
    override fun onEmojamItemBindData(
        payloadLiveData: MutableLiveData<EmojamRecyclerViewHolder.EmojamPayload>,
        owner: LifecycleOwner,
        emojam: EmojamDomainModel,
        origin: EmojamRecyclerViewHolder.Origin
    ) {
        payloadLiveData.observe(owner, onEmojamResourcesDownloaded(origin, emojam))

        when (origin) {
            EmojamRecyclerViewHolder.Origin.RECENT,
            EmojamRecyclerViewHolder.Origin.MINE,
            EmojamRecyclerViewHolder.Origin.SEARCH -> viewModel.fetchEmojamResources(emojam, payloadLiveData)
            else -> throw IllegalStateException("$origin not implemented")
        }
    }

    /**
     * Only a DisplayGif payload is tracked, as the emojam being displayed; every other payload is
     * ignored.
     */
    override fun onEmojamItemBindData(
        owner: LifecycleOwner,
        emojam: EmojamDomainModel,
        payload: EmojamRecyclerViewHolder.EmojamPayload,
        origin: EmojamRecyclerViewHolder.Origin
    ) {
        when (payload) {
            EmojamRecyclerViewHolder.EmojamPayload.DisplayGif -> {
                viewModel.trackOnEmojamDisplayed(
                    emojamName = emojam.name,
                    sourceName = emojam.artist.name
                )
            }
            else -> {
                // No-op
            }
        }
    }

    //
    // MomentRecyclerViewHolderListener implementation
    //

    override fun onMomentItemClicked(moment: MomentDomainModel) {
        // Moment, source and channel clicks all open the same action and pass 0, 1 and 2 as its
        // third argument.
        viewModel.trackOnMoodClicked(moment.value)

        // Move to Emojam list screen...
        findNavController().navigateSafe(
            CategoriesFragmentDirections.actionEmojams(moment.id, moment.value, 0)
        )
    }

    //
    // SourceRecyclerViewHolderListener implementation
    //

    override fun onSourceItemClicked(source: ArtistDomainModel) {
        viewModel.trackOnSourceClicked(source.name)

        // A source passes its name as both the identifier and the title.
        findNavController().navigateSafe(
            CategoriesFragmentDirections.actionEmojams(source.name, source.name, 1)
        )
    }

    //
    // ChannelRecyclerViewHolderListener implementation
    //

    override fun onChannelItemClicked(channel: ChannelDomainModel) {
        viewModel.trackOnChannelClicked(channel.name)

        findNavController().navigateSafe(
            CategoriesFragmentDirections.actionEmojams(channel.id, channel.name, 2)
        )
    }

    /**
     * Both sign-up and log-in lead to the app settings screen.
     */
    override fun onSignUpOrLogInClicked(unit: Unit) {
        findNavController().navigateSafe(CategoriesFragmentDirections.actionAppSettings())
    }

    override fun onOpenEmojamStudioClicked(unit: Unit) {
        requireContext().openExternalUrl("https://studio.example")
    }
}
