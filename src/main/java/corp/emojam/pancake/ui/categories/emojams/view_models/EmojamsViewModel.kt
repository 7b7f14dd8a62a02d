/*
 * Gives the UI emojam lists as paged LiveData, using a paging delegate and a page use case, and
 * also starts emojam resource downloads and display or play tracking. Observing a page and
 * fetching it are separate calls. emojamsPagingDataByQueryIdLiveData maps the use case's rows for
 * a page into EmojamRecyclerViewState. fetchEmojamsByPageByQueryId asks the use case to load that
 * page and hands the work to the delegate. Both calls turn the numeric source into a repository
 * query type first. Download results arrive on the main thread through
 * downloadEmojamResourcesLiveData.
 */
package corp.emojam.pancake.ui.categories.emojams.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import corp.emojam.pancake.EmojamApplication
import corp.emojam.pancake.core.paging.PagingViewModelDelegate
import corp.emojam.pancake.core.paging.PagingViewModelReadOnlyDelegate
import corp.emojam.pancake.core.paging.payloads.EmptyPagingRequestPayload
import corp.emojam.pancake.core.paging.payloads.PagingDataPayload
import corp.emojam.pancake.core.view_models.BaseViewModel
import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.domain.models.ResourceReadyDomainModel
import corp.emojam.pancake.domain.repositories.EmojamsRepository
import corp.emojam.pancake.domain.tracking.models.TrackingOriginDomainModel
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnEmojamDisplayedUseCase
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnEmojamPlayUseCase
import corp.emojam.pancake.domain.use_cases.DownloadEmojamResourcesUseCase
import corp.emojam.pancake.domain.use_cases.GetEmojamsByPageUseCase
import corp.emojam.pancake.ui.categories.emojams.recycler.data_mappers.EmojamsRecyclerDataMapper
import corp.emojam.pancake.ui.categories.emojams.recycler.view_states.EmojamRecyclerViewState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

class EmojamsViewModel : BaseViewModel() {
    init {
        // Injection runs in the init block, so the lateinit use cases are set before any method is
        // called. The block sits above the fields, so it runs before their initializers.
        EmojamApplication.viewModelComponent.inject(this)
    }

    @Inject
    lateinit var downloadEmojamResourcesUseCase: DownloadEmojamResourcesUseCase

    @Inject
    lateinit var getEmojamsByPageUseCase: GetEmojamsByPageUseCase

    @Inject
    lateinit var trackingOnEmojamDisplayedUseCase: TrackingOnEmojamDisplayedUseCase

    @Inject
    lateinit var trackingOnEmojamPlayUseCase: TrackingOnEmojamPlayUseCase

    private val _downloadEmojamResourcesLiveData =
        MutableLiveData<ResourceReadyDomainModel>()
    val downloadEmojamResourcesLiveData: LiveData<ResourceReadyDomainModel> =
        _downloadEmojamResourcesLiveData

    /**
     * Maps 0 to moment, 1 to artist and 2 to channel queries. Any other value, such as 3, throws
     * IllegalArgumentException before a use case is called.
     */
    private fun getQueryType(source: Int) = when (source) {
        0 -> EmojamsRepository.QueryType.BY_MOMENT_ID
        1 -> EmojamsRepository.QueryType.BY_ARTIST_ID
        2 -> EmojamsRepository.QueryType.BY_CHANNEL_ID
        else -> throw IllegalArgumentException("Unknown source \"$source\"")
    }

    fun downloadResource(emojam: EmojamDomainModel) {
        // Results switch to the main thread because LiveData.value may only be set there. A failed
        // download is only logged and leaves the LiveData unchanged.
        downloadEmojamResourcesUseCase.download(emojam, DownloadEmojamResourcesUseCase.Origin.APP)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { resource -> _downloadEmojamResourcesLiveData.value = resource }
            )
            .addTo(disposables)
    }

    /**
     * The mutable delegate stays private, and callers get only the read-only view.
     */
    private val _pagingDelegate =
        PagingViewModelDelegate<EmptyPagingRequestPayload, EmojamRecyclerViewState>()
    val pagingDelegate: PagingViewModelReadOnlyDelegate<EmptyPagingRequestPayload> =
        _pagingDelegate

    fun emojamsPagingDataByQueryIdLiveData(
        queryId: String,
        source: Int,
        page: Int
    ): LiveData<PagingDataPayload<EmptyPagingRequestPayload, EmojamRecyclerViewState>> =
        _pagingDelegate.pageDataPayloadsLiveData(
            page,
            EmptyPagingRequestPayload(),
            getEmojamsByPageUseCase.observeByPage(
                getQueryType(source),
                queryId,
                page
            ).map(EmojamsRecyclerDataMapper())
        )

    fun fetchEmojamsByPageByQueryId(
        queryId: String,
        source: Int,
        page: Int,
        pageSize: Int,
        reset: Boolean = false
    ) {
        // reset passes through unchanged to the use case and defaults to false. The returned
        // subscription is added to disposables.
        _pagingDelegate.fetchByPage(
            page, EmptyPagingRequestPayload(), getEmojamsByPageUseCase.fetchByPage(
                GetEmojamsByPageUseCase.RequestPayload(queryId, getQueryType(source) ),
                page,
                pageSize,
                reset
            )
        ).addTo(disposables)
    }

    fun trackOnEmojamDisplayed(emojamName: String, sourceName: String) {
        // Only errors are handled, by logging them.
        trackingOnEmojamDisplayedUseCase.onEmojamDisplayed(
            emojamName,
            sourceName,
            TrackingOriginDomainModel.APP
        ).subscribeBy(onError = { error -> Timber.e(error) })
    }

    fun trackOnEmojamPlay(emojamName: String, sourceName: String) {
        trackingOnEmojamPlayUseCase.onEmojamPlay(
            emojamName,
            sourceName,
            TrackingOriginDomainModel.APP
        ).subscribeBy(onError = { error -> Timber.e(error) })
    }
}
