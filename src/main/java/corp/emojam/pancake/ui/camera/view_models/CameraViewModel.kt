/*
 * Runs the camera screen's data. It loads the emojam list page by page through a paging delegate.
 * It fetches one emojam and downloads its audio track to build the camera state, downloads
 * resources for a chosen list item, exposes tutorial status and recording progress, and sends
 * tracking events. Dependencies are field-injected in init, so they are in place before any method
 * runs. Results reach the UI through read-only LiveData properties whose mutable backing fields
 * stay private. Subscriptions for loading and downloading are added to disposables; the tracking
 * subscriptions are not.
 */
package corp.emojam.pancake.ui.camera.view_models

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.toLiveData

import corp.emojam.pancake.EmojamApplication
import corp.emojam.pancake.core.extensions.getAudioFileForApp
import corp.emojam.pancake.core.live_data.ConsumerLiveData
import corp.emojam.pancake.core.paging.PagingViewModelDelegate
import corp.emojam.pancake.core.paging.PagingViewModelReadOnlyDelegate
import corp.emojam.pancake.core.paging.payloads.EmptyPagingRequestPayload
import corp.emojam.pancake.core.paging.payloads.PagingDataPayload
import corp.emojam.pancake.core.view_models.BaseViewModel
import corp.emojam.pancake.domain.extensions.wrap
import corp.emojam.pancake.domain.models.MomentDomainModel
import corp.emojam.pancake.domain.models.TutorialStatusDomainModel
import corp.emojam.pancake.domain.repositories.EmojamsRepository
import corp.emojam.pancake.domain.tracking.models.TrackingCameraOrientationDomainModel
import corp.emojam.pancake.domain.tracking.models.TrackingOriginDomainModel
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnEmojamDisplayedUseCase
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnEmojamPlayUseCase
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnSettingsClickedUseCase
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnVideoRecordedUseCase
import corp.emojam.pancake.domain.use_cases.DownloadEmojamResourcesUseCase
import corp.emojam.pancake.domain.use_cases.GetEmojamsByPageUseCase
import corp.emojam.pancake.domain.use_cases.ObserveTutorialStateUseCase
import corp.emojam.pancake.domain.use_cases.RefreshTutorialStateUseCase
import corp.emojam.pancake.framework.providers.files.FileDownloader
import corp.emojam.pancake.ui.camera.recycler.data_mappers.CameraEmojamRecyclerDataMapper
import corp.emojam.pancake.ui.camera.recycler.view_states.CameraEmojamRecyclerViewState
import corp.emojam.pancake.ui.camera.view_states.CameraViewState

import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class CameraViewModel : BaseViewModel() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var downloadEmojamResourcesUseCase: DownloadEmojamResourcesUseCase

    @Inject
    lateinit var emojamRepository: EmojamsRepository

    @Inject
    lateinit var fileDownloader: FileDownloader

    @Inject
    lateinit var getEmojamsByPageUseCase: GetEmojamsByPageUseCase

    @Inject
    lateinit var observeTutorialStateUseCase: ObserveTutorialStateUseCase

    @Inject
    lateinit var refreshTutorialStateUseCase: RefreshTutorialStateUseCase

    @Inject
    lateinit var trackingOnEmojamDisplayedUseCase: TrackingOnEmojamDisplayedUseCase

    @Inject
    lateinit var trackingOnEmojamPlayUseCase: TrackingOnEmojamPlayUseCase

    @Inject
    lateinit var trackingOnSettingsClickedUseCase: TrackingOnSettingsClickedUseCase

    @Inject
    lateinit var trackingOnVideoRecordedUseCase: TrackingOnVideoRecordedUseCase

    /**
     * Set to a ConsumerLiveData in init and written only on the main thread by
     * fetchCameraViewState.
     */
    private val _cameraViewStateLiveData: MutableLiveData<CameraViewState>
    val cameraViewStateLiveData: LiveData<CameraViewState>
    /**
     * A plain MutableLiveData keeps the last downloaded item and hands it again to any observer
     * that attaches later.
     */
    private val _downloadEmojamResourcesLiveData: MutableLiveData<CameraEmojamRecyclerViewState>
    val downloadEmojamResourcesLiveData: LiveData<CameraEmojamRecyclerViewState>
    /**
     * Owns the paging state and is kept private; the UI gets only the read-only interface below,
     * which is the same object.
     */
    private val _pagingDelegate: PagingViewModelDelegate<EmptyPagingRequestPayload, CameraEmojamRecyclerViewState>
    val pagingDelegate: PagingViewModelReadOnlyDelegate<EmptyPagingRequestPayload>
    private val _recordingProgressLiveData: MutableLiveData<Int>
    val recordingProgressLiveData: LiveData<Int>
    /**
     * Lazy, so the Rx chain is built and nothing subscribes to observe() until the tutorial status
     * is first read.
     */
    val tutorialStatusLiveData: LiveData<TutorialStatusDomainModel> by lazy {
        createTutorialStatusLiveData()
    }

    init {
        // Injection runs before the LiveData fields are built. Reading any lateinit dependency
        // before this line would throw UninitializedPropertyAccessException.
        EmojamApplication.viewModelComponent.inject(this)
        _cameraViewStateLiveData = ConsumerLiveData()
        cameraViewStateLiveData = _cameraViewStateLiveData
        _downloadEmojamResourcesLiveData = MutableLiveData()
        downloadEmojamResourcesLiveData = _downloadEmojamResourcesLiveData
        _recordingProgressLiveData = ConsumerLiveData()
        recordingProgressLiveData = _recordingProgressLiveData
        _pagingDelegate = PagingViewModelDelegate()
        pagingDelegate = _pagingDelegate
    }

    /**
     * toLiveData subscribes while the LiveData has active observers and cancels when it has
     * none. LATEST keeps only the newest status if the observer falls behind. An error from
     * observe() is not handled here and gets rethrown on the main thread.
     */
    private fun createTutorialStatusLiveData(): LiveData<TutorialStatusDomainModel> =
        observeTutorialStateUseCase
            .observe()
            .toFlowable(BackpressureStrategy.LATEST)
            .toLiveData()

    /**
     * The download result is dropped: map swaps it for the view state passed in, so observers get
     * back the same item that was requested. A failed download is only logged, and the LiveData
     * keeps its old value. observeOn is needed because LiveData.setValue must run on the main
     * thread.
     */
    fun downloadResource(viewState: CameraEmojamRecyclerViewState) {
        downloadEmojamResourcesUseCase
            .download(viewState.emojam, DownloadEmojamResourcesUseCase.Origin.APP)
            .observeOn(AndroidSchedulers.mainThread())
            .map { viewState }
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { _downloadEmojamResourcesLiveData.value = it }
            ).addTo(disposables)
    }

    /**
     * Builds a new LiveData on every call. The page's stream of all emojams, queried by moment id,
     * is mapped to view states by a mapper made for that page number. The delegate then pairs each
     * result with an empty request payload.
     */
    fun emojamsPagingDataLiveData(page: Int): LiveData<PagingDataPayload<EmptyPagingRequestPayload, CameraEmojamRecyclerViewState>> =
        _pagingDelegate.pageDataPayloadsLiveData(
            page = page,
            requestPayload = EmptyPagingRequestPayload(),
            publisher = getEmojamsByPageUseCase
                .observeByPage(
                    queryType = EmojamsRepository.QueryType.BY_MOMENT_ID,
                    queryId = MomentDomainModel.ALL.id,
                    page = page
                ).map(CameraEmojamRecyclerDataMapper(page = page))
        )

    /**
     * Looks up the emojam on the io scheduler, then downloads its track URL into the app's audio
     * file for that emojam. The file request, the emojam and the given source are wrapped into one
     * CameraViewState. That state is posted on the main thread. Any failure in the lookup or the
     * download is only logged, and nothing is posted.
     */
    fun fetchCameraViewState(emojamId: String, source: Int) {
        emojamRepository
            .fetchByEmojamId(emojamId)
            .subscribeOn(Schedulers.io())
            .flatMapSingle { emojam ->
                fileDownloader
                    .download(
                        url = emojam.track.get().url,
                        file = emojam.getAudioFileForApp(context).absolutePath
                    ).map { fileRequest ->
                        CameraViewState(
                            emojam = emojam,
                            audioRequest = fileRequest,
                            source = source
                        )
                    }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { _cameraViewStateLiveData.value = it }
            ).addTo(disposables)
    }

    /**
     * Uses the same query type and moment id as emojamsPagingDataLiveData, and passes pageSize as
     * the limit. For example, page 2 with pageSize 20 requests page 2 with a limit of 20. The
     * delegate's returned subscription is kept in disposables.
     */
    fun fetchEmojamsByPage(page: Int, pageSize: Int) {
        _pagingDelegate.fetchByPage(
            page = page,
            requestPayload = EmptyPagingRequestPayload(),
            request = getEmojamsByPageUseCase
                .fetchByPage(
                    page = page,
                    limit = pageSize,
                    payload = GetEmojamsByPageUseCase.RequestPayload(
                        queryId = MomentDomainModel.ALL.id,
                        queryType = EmojamsRepository.QueryType.BY_MOMENT_ID
                    )
                )
        ).addTo(disposables)
    }

    /**
     * The refresh result is not read here; only an error is acted on, by logging it. The
     * subscription is kept in disposables.
     */
    fun fetchTutorialStatus() {
        refreshTutorialStateUseCase
            .refresh()
            .subscribeBy(
                onError = { Timber.e(it) }
            ).addTo(disposables)
    }

    /**
     * Uses setValue, so it must be called on the main thread. Calling it from a background thread
     * throws.
     */
    fun onRecordingProgress(progress: Int) {
        _recordingProgressLiveData.value = progress
    }

    /**
     * Fire-and-forget: the subscription is not added to disposables. With no scheduler set here,
     * it runs on whatever thread the use case's stream uses. Errors are only logged.
     */
    fun trackOnEmojamDisplayed(emojamName: String, sourceName: String) {
        trackingOnEmojamDisplayedUseCase
            .onEmojamDisplayed(emojamName, sourceName, TrackingOriginDomainModel.APP)
            .subscribeBy(
                onError = { Timber.e(it) }
            )
    }

    /**
     * Same pattern as trackOnEmojamDisplayed. The origin is always APP, and only the emojam and
     * source names come from the caller.
     */
    fun trackOnEmojamPlay(emojamName: String, sourceName: String) {
        trackingOnEmojamPlayUseCase
            .onEmojamPlay(emojamName, sourceName, TrackingOriginDomainModel.APP)
            .subscribeBy(
                onError = { Timber.e(it) }
            )
    }

    /**
     * Takes no arguments; a failure is logged and otherwise ignored.
     */
    fun trackOnSettingsClicked() {
        trackingOnSettingsClickedUseCase
            .onSettingsClicked()
            .subscribeBy(
                onError = { Timber.e(it) }
            )
    }

    fun trackOnVideoRecorded(
        emojamName: String,
        sourceName: String,
        duration: Int,
        orientation: TrackingCameraOrientationDomainModel
    ) {
        // The caller's duration is treated as milliseconds before being passed on; the orientation
        // is forwarded unchanged. As with the other tracking calls, the subscription is not kept
        // in disposables.
        trackingOnVideoRecordedUseCase
            .onVideoRecorded(
                emojamName = emojamName,
                sourceName = sourceName,
                duration = TimeUnit.MILLISECONDS.wrap(duration),
                orientation = orientation
            ).subscribeBy(
                onError = { Timber.e(it) }
            )
    }
}
