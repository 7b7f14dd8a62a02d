/*
 * Backs the keyboard home screen with pages of moments, a separate stream of emojam pages for each
 * moment, per-emojam resource download results, tutorial status and tracking events. Moment pages
 * go through one PagingViewModelDelegate. Emojam pages are looked up by moment id in a
 * CompositePagingViewModelDelegate, whose per-id use case is built by the injected factory. Views
 * call a fetch method to load a page and observe the matching LiveData for its data and state.
 * Download results flow through a map of LiveData keyed by emojam id, so a view must obtain its
 * entry before fetching, or the result is dropped.
 */
package corp.emojam.pancake.keyboard.view_models

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import androidx.lifecycle.MutableLiveData

import corp.emojam.pancake.core.paging.CompositePagingViewModelDelegate
import corp.emojam.pancake.core.paging.PagingViewModelDelegate
import corp.emojam.pancake.core.paging.payloads.EmptyPagingRequestPayload
import corp.emojam.pancake.core.paging.payloads.PagingDataPayload
import corp.emojam.pancake.core.paging.payloads.PagingStatePayload
import corp.emojam.pancake.core.view_models.BaseViewModel
import corp.emojam.pancake.domain.models.TutorialStatusDomainModel
import corp.emojam.pancake.domain.repositories.EmojamsRepository
import corp.emojam.pancake.domain.tracking.models.TrackingOriginDomainModel
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnEmojamDisplayedUseCase
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnEmojamPlayUseCase
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnKeyboardFirstOpenUseCase
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnMoodClickedUseCase
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnSharingTriggeredUseCase
import corp.emojam.pancake.domain.use_cases.DownloadEmojamResourcesUseCase
import corp.emojam.pancake.domain.use_cases.GetEmojamsByPageUseCase
import corp.emojam.pancake.domain.use_cases.GetMomentsByPageUseCase
import corp.emojam.pancake.domain.use_cases.ObserveTutorialStateUseCase
import corp.emojam.pancake.domain.use_cases.RefreshTutorialStateUseCase
import corp.emojam.pancake.framework.use_cases.factories.GetEmojamsByPageUseCaseFactory
import corp.emojam.pancake.keyboard.EmojamInputMethodService
import corp.emojam.pancake.keyboard.recycler.data_mappers.KeyboardEmojamsRecyclerDataMapper
import corp.emojam.pancake.keyboard.recycler.data_mappers.KeyboardMomentsRecyclerDataMapper
import corp.emojam.pancake.keyboard.recycler.view_states.KeyboardEmojamRecyclerViewState
import corp.emojam.pancake.keyboard.recycler.view_states.KeyboardMomentRecyclerViewState

import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import timber.log.Timber

/**
 * Constructed with no arguments: every dependency is field-injected in the init block, so the
 * property initializers that follow it can already use them.
 */
class KeyboardHomeViewModel : BaseViewModel() {
    @Inject
    lateinit var downloadEmojamResourcesUseCase: DownloadEmojamResourcesUseCase

    @Inject
    lateinit var getEmojamsByPageUseCaseFactory: GetEmojamsByPageUseCaseFactory

    @Inject
    lateinit var getMomentsByPageUseCase: GetMomentsByPageUseCase

    @Inject
    lateinit var observeTutorialStateUseCase: ObserveTutorialStateUseCase

    @Inject
    lateinit var refreshTutorialStateUseCase: RefreshTutorialStateUseCase

    @Inject
    lateinit var trackingOnEmojamDisplayedUseCase: TrackingOnEmojamDisplayedUseCase

    @Inject
    lateinit var trackingOnEmojamPlayUseCase: TrackingOnEmojamPlayUseCase

    @Inject
    lateinit var trackingOnKeyboardFirstOpenUseCase: TrackingOnKeyboardFirstOpenUseCase

    @Inject
    lateinit var trackingOnMoodClickedUseCase: TrackingOnMoodClickedUseCase

    @Inject
    lateinit var trackingOnSharingTriggeredUseCase: TrackingOnSharingTriggeredUseCase

    // Injection must happen before the delegates below read the injected factory
    init {
        EmojamInputMethodService.viewModelComponent.inject(this)
    }

    /**
     * One delegate serves every moment page; requests carry an EmptyPagingRequestPayload because
     * moments are fetched without a filter.
     */
    private val momentsPagingDelegate = PagingViewModelDelegate<EmptyPagingRequestPayload, KeyboardMomentRecyclerViewState>()
    /**
     * Shared by all moment pages; per-moment emojam paging state is exposed separately through
     * emojamsByMomentPagingStateLiveData.
     */
    val momentsPagingStateLiveData = momentsPagingDelegate.pageStatePayloadsLiveData
    /**
     * Each moment id is resolved through getById to a delegate and a use case from the factory, so
     * each moment's emojam grid pages on its own.
     */
    private val emojamsByMomentIdPagingDelegate = CompositePagingViewModelDelegate<KeyboardMomentRecyclerViewState, KeyboardEmojamRecyclerViewState, GetEmojamsByPageUseCase>(getEmojamsByPageUseCaseFactory::create)

    /**
     * Entries are created on demand by emojamResourceDownloadedLiveData and removed by
     * clearResourcesDownloadObserver once nothing observes them.
     */
    private val emojamResourcesDownloadedLiveData =
        mutableMapOf<String, MutableLiveData<Pair<KeyboardEmojamRecyclerViewState, Boolean>>>()

    /**
     * Lazy, so the tutorial stream is built only on first read rather than when the view model is
     * constructed.
     */
    val tutorialStatusLiveData: LiveData<TutorialStatusDomainModel> by lazy { createTutorialStatusLiveData() }

    fun clearPagingDelegate(owner: LifecycleOwner, viewState: KeyboardMomentRecyclerViewState) {
        // Clears the delegate's LiveData for this owner only for the cell's own moment; other
        // moments' emojam streams are untouched.
        emojamsByMomentIdPagingDelegate.getById(viewState.moment.id).delegate.clearLiveData(owner)
    }

    fun clearResourcesDownloadObserver(
        owner: LifecycleOwner,
        viewState: KeyboardEmojamRecyclerViewState
    ) {
        // Removes only this owner's observers, leaving any other owner still observing the same
        // id.
        emojamResourcesDownloadedLiveData[viewState.emojam.id]?.removeObservers(owner)
        // Kept while another cell (the same emojam in another tab's grid) still waits on it.
        if (emojamResourcesDownloadedLiveData[viewState.emojam.id]?.hasObservers() != true) {
            // After removal, a pending fetchEmojamResources completion for this id finds no entry
            // and its result is discarded.
            emojamResourcesDownloadedLiveData.remove(viewState.emojam.id)
        }
    }

    /**
     * Get-or-create: repeated calls with the same id return one shared instance, so every cell
     * showing that emojam receives the same download result.
     */
    fun emojamResourceDownloadedLiveData(id: String): LiveData<Pair<KeyboardEmojamRecyclerViewState, Boolean>> =
        (emojamResourcesDownloadedLiveData[id]
            ?: (MutableLiveData<Pair<KeyboardEmojamRecyclerViewState, Boolean>>().also {
                emojamResourcesDownloadedLiveData[id] = it
            }))

    fun emojamsByMomentPagingDataLiveData(
        parent: KeyboardMomentRecyclerViewState,
        page: Int
    ): LiveData<PagingDataPayload<KeyboardMomentRecyclerViewState, KeyboardEmojamRecyclerViewState>> {
        // Resolves this moment's delegate and use case; the same lookup in
        // fetchEmojamsByMomentIdByPage pairs fetching with this observation.
        val compositePaging = emojamsByMomentIdPagingDelegate.getById(parent.moment.id)
        // The mapper is bound to the parent, so each emojam view state produced for this page
        // carries the moment it was listed under.
        return compositePaging.delegate.pageDataPayloadsLiveData(
            page,
            parent,
            compositePaging.useCase.observeByPage(
                EmojamsRepository.QueryType.BY_MOMENT_ID,
                parent.moment.id,
                page
            ).map(KeyboardEmojamsRecyclerDataMapper(parent))
        )
    }

    /**
     * Only the state of this moment's emojam pages; the moment list's own state is in
     * momentsPagingStateLiveData.
     */
    fun emojamsByMomentPagingStateLiveData(momentId: String): LiveData<PagingStatePayload<KeyboardMomentRecyclerViewState>> =
        emojamsByMomentIdPagingDelegate.getById(momentId).delegate.pageStatePayloadsLiveData

    /**
     * Completion only sets a value if a LiveData already exists for this emojam id; otherwise the
     * result is dropped. The value pairs the cell with whether its resources were downloaded.
     */
    fun fetchEmojamResources(viewState: KeyboardEmojamRecyclerViewState) {
        // Results are moved to the main thread because the value of a MutableLiveData may only be
        // set there; on error the failure is only logged and observers get no value.
        downloadEmojamResourcesUseCase
            .download(viewState.emojam, DownloadEmojamResourcesUseCase.Origin.KEYBOARD)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = {
                    emojamResourcesDownloadedLiveData[viewState.emojam.id]?.value = viewState to it.success
                }
            )
            .addTo(disposables)
    }

    fun fetchEmojamsByMomentIdByPage(
        parent: KeyboardMomentRecyclerViewState,
        page: Int,
        pageSize: Int
    ) {
        val compositePaging = emojamsByMomentIdPagingDelegate.getById(parent.moment.id)
        // The request names the moment id with the BY_MOMENT_ID query. The returned disposable is
        // added to the shared disposables, so it is tracked along with the view model's other
        // subscriptions.
        compositePaging.delegate.fetchByPage(
            page,
            parent,
            compositePaging.useCase.fetchByPage(
                GetEmojamsByPageUseCase.RequestPayload(
                    parent.moment.id,
                    EmojamsRepository.QueryType.BY_MOMENT_ID
                ),
                page,
                pageSize
            )
        ).addTo(disposables)
    }

    fun fetchMomentsByPage(page: Int, pageSize: Int) {
        // A fresh empty payload per call; observation in momentsPageDataLiveData creates its own
        // payload the same way.
        val requestPayload = EmptyPagingRequestPayload()
        momentsPagingDelegate.fetchByPage(
            page,
            requestPayload,
            getMomentsByPageUseCase.fetchByPage(requestPayload, page, pageSize)
        ).addTo(disposables)
    }

    fun fetchTutorialStatus() {
        // Only triggers the refresh. Nothing here reads its result, so any new status has to be
        // observed through tutorialStatusLiveData.
        refreshTutorialStateUseCase
            .refresh()
            .subscribe()
            .addTo(disposables)
    }

    fun momentsPageDataLiveData(page: Int): LiveData<PagingDataPayload<EmptyPagingRequestPayload, KeyboardMomentRecyclerViewState>> {
        val requestPayload = EmptyPagingRequestPayload()
        return momentsPagingDelegate.pageDataPayloadsLiveData(
            page,
            requestPayload,
            getMomentsByPageUseCase.observeByPage(page).map(KeyboardMomentsRecyclerDataMapper())
        )
    }

    /**
     * Tracking subscriptions are not added to disposables, so they are not tracked with the view
     * model's subscriptions; failures are only logged and never reach the UI.
     */
    fun trackOnEmojamDisplayed(emojamName: String, sourceName: String) {
        trackingOnEmojamDisplayedUseCase
            .onEmojamDisplayed(emojamName, sourceName, TrackingOriginDomainModel.KEYBOARD)
            .subscribeBy(
                onError = { Timber.e(it) }
            )
    }

    /**
     * Same fire-and-forget pattern as trackOnEmojamDisplayed, tagged with the keyboard origin.
     */
    fun trackOnEmojamPlay(emojamName: String, sourceName: String) {
        trackingOnEmojamPlayUseCase
            .onEmojamPlay(emojamName, sourceName, TrackingOriginDomainModel.KEYBOARD)
            .subscribeBy(
                onError = { Timber.e(it) }
            )
    }

    /**
     * Takes no arguments. The use case decides from its own data whether this counts as a first
     * open.
     */
    fun trackOnKeyboardFirstOpen() {
        trackingOnKeyboardFirstOpenUseCase
            .onKeyboardFirstOpen()
            .subscribeBy(
                onError = { Timber.e(it) }
            )
    }

    /**
     * Records the moment id, not a name, unlike the display and play events.
     */
    fun trackOnMoodClicked(momentId: String) {
        trackingOnMoodClickedUseCase
            .onMoodClicked(momentId, TrackingOriginDomainModel.KEYBOARD)
            .subscribeBy(
                onError = { Timber.e(it) }
            )
    }

    /**
     * Fire-and-forget like the other tracking calls; the emojam id is passed with the keyboard
     * origin.
     */
    fun trackOnSharingTriggered(emojamId: String) {
        trackingOnSharingTriggeredUseCase
            .onSharingTriggered(emojamId, TrackingOriginDomainModel.KEYBOARD)
            .subscribeBy(
                onError = { Timber.e(it) }
            )
    }

    /**
     * LATEST keeps only the newest status if emissions outpace delivery. toLiveData subscribes
     * while the LiveData has active observers and cancels when it has none, so the stream follows
     * the observing view's lifecycle.
     */
    private fun createTutorialStatusLiveData(): LiveData<TutorialStatusDomainModel> =
        (
            observeTutorialStateUseCase
                .observe()
                .toFlowable(BackpressureStrategy.LATEST)
        ).toLiveData()
}
