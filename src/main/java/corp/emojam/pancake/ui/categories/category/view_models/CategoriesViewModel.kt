/*
 * Backs a categories screen by routing each request to one of seven paging delegates, each built
 * in init around an injected use case or factory once dependency injection has filled the lateinit
 * fields. Getter methods return a delegate's LiveData for a page or for paging states, while fetch
 * methods start a delegate request and add its Disposable to the inherited disposables container.
 * A getter and its matching fetch go to the same delegate instance, so they share whatever state
 * that delegate keeps. Emojam resource downloads post a display payload on the main thread, and
 * tracking methods send events whose errors are only logged.
 */
package corp.emojam.pancake.ui.categories.category.view_models

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import corp.emojam.pancake.EmojamApplication
import corp.emojam.pancake.core.paging.payloads.EmptyPagingRequestPayload
import corp.emojam.pancake.core.paging.payloads.PagingDataPayload
import corp.emojam.pancake.core.paging.payloads.PagingStatePayload
import corp.emojam.pancake.core.view_models.BaseViewModel
import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.domain.models.MomentDomainModel
import corp.emojam.pancake.domain.repositories.EmojamsRepository
import corp.emojam.pancake.domain.tracking.models.TrackingOriginDomainModel
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnChannelClickedUseCase
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnEmojamDisplayedUseCase
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnEmojamPlayUseCase
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnMoodClickedUseCase
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnSearchEmptyUseCase
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnSearchQueryUseCase
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnSourceClickedUseCase
import corp.emojam.pancake.domain.use_cases.DownloadEmojamResourcesUseCase
import corp.emojam.pancake.domain.use_cases.GetArtistsByPageUseCase
import corp.emojam.pancake.domain.use_cases.GetCategoriesByPageUseCase
import corp.emojam.pancake.domain.use_cases.GetChannelsByPageUseCase
import corp.emojam.pancake.domain.use_cases.GetMomentsByPageUseCase
import corp.emojam.pancake.framework.use_cases.factories.GetEmojamsByPageUseCaseFactory
import corp.emojam.pancake.framework.use_cases.factories.SearchByPageUseCaseFactory
import corp.emojam.pancake.ui.categories.category.recycler.view_states.CategoryRecyclerViewState
import corp.emojam.pancake.ui.categories.category.recycler.view_states.ChannelRecyclerViewState
import corp.emojam.pancake.ui.categories.category.recycler.view_states.MomentRecyclerViewState
import corp.emojam.pancake.ui.categories.category.recycler.view_states.SourceRecyclerViewState
import corp.emojam.pancake.ui.categories.category.view_models.delegates.CategoriesViewModelDelegate
import corp.emojam.pancake.ui.categories.category.view_models.delegates.ChannelsViewModelDelegate
import corp.emojam.pancake.ui.categories.category.view_models.delegates.EmojamsViewModelDelegate
import corp.emojam.pancake.ui.categories.category.view_models.delegates.MomentsViewModelDelegate
import corp.emojam.pancake.ui.categories.category.view_models.delegates.SearchViewModelDelegate
import corp.emojam.pancake.ui.categories.category.view_models.delegates.SourcesViewModelDelegate
import corp.emojam.pancake.ui.categories.emojams.recycler.view_holders.EmojamRecyclerViewHolder
import corp.emojam.pancake.ui.categories.emojams.recycler.view_states.EmojamRecyclerViewState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

/**
 * Holds no paging state of its own: each list section lives in its delegate, and the clear methods
 * let a caller detach a LifecycleOwner from a delegate's observers.
 */
class CategoriesViewModel : BaseViewModel() {

    /**
     * Declared without initializers because each is built in init only after injection has run; as
     * vals they are set once and never replaced.
     */
    private val searchDelegate: SearchViewModelDelegate
    /**
     * Recent and mine use the same delegate type, factory and BY_MOMENT_ID query, and differ only
     * in the moment id they filter by: ALL for recent, MINE for mine.
     */
    private val recentDelegate: EmojamsViewModelDelegate
    private val mineDelegate: EmojamsViewModelDelegate
    private val channelsDelegate: ChannelsViewModelDelegate
    private val sourcesDelegate: SourcesViewModelDelegate
    private val momentsDelegate: MomentsViewModelDelegate
    private val categoriesDelegate: CategoriesViewModelDelegate

    /**
     * Read only in init, to look up the animation duration handed to the categories delegate.
     */
    @Inject
    lateinit var context: Context

    /**
     * Shared by the recent and mine delegates, which both receive this same factory instance.
     */
    @Inject
    lateinit var getEmojamsByPageUseCaseFactory: GetEmojamsByPageUseCaseFactory

    @Inject
    lateinit var searchByPageUseCaseFactory: SearchByPageUseCaseFactory

    @Inject
    lateinit var getMomentsByPageUseCase: GetMomentsByPageUseCase

    @Inject
    lateinit var getArtistsByPageUseCase: GetArtistsByPageUseCase

    @Inject
    lateinit var getChannelsByPageUseCase: GetChannelsByPageUseCase

    @Inject
    lateinit var getCategoriesByPageUseCase: GetCategoriesByPageUseCase

    /**
     * Used directly by fetchEmojamResources rather than through a delegate.
     */
    @Inject
    lateinit var downloadEmojamResourcesUseCase: DownloadEmojamResourcesUseCase

    /**
     * The tracking use cases are used only by the trackOn methods at the end of the class.
     */
    @Inject
    lateinit var trackingOnEmojamDisplayedUseCase: TrackingOnEmojamDisplayedUseCase

    @Inject
    lateinit var trackingOnSearchEmptyUseCase: TrackingOnSearchEmptyUseCase

    @Inject
    lateinit var trackingOnSearchQueryUseCase: TrackingOnSearchQueryUseCase

    @Inject
    lateinit var trackingOnChannelClickedUseCase: TrackingOnChannelClickedUseCase

    @Inject
    lateinit var trackingOnSourceClickedUseCase: TrackingOnSourceClickedUseCase

    @Inject
    lateinit var trackingOnEmojamPlayUseCase: TrackingOnEmojamPlayUseCase

    @Inject
    lateinit var trackingOnMoodClickedUseCase: TrackingOnMoodClickedUseCase

    init {
        // Must run first: the delegates below read the lateinit fields, and reading one before
        // injection fills it throws UninitializedPropertyAccessException.
        EmojamApplication.viewModelComponent.inject(this)
        searchDelegate = SearchViewModelDelegate(searchByPageUseCaseFactory)
        recentDelegate = EmojamsViewModelDelegate(
            getEmojamsByPageUseCaseFactory,
            EmojamsRepository.QueryType.BY_MOMENT_ID,
            MomentDomainModel.ALL.id
        )
        mineDelegate = EmojamsViewModelDelegate(
            getEmojamsByPageUseCaseFactory,
            EmojamsRepository.QueryType.BY_MOMENT_ID,
            MomentDomainModel.MINE.id
        )
        channelsDelegate = ChannelsViewModelDelegate(getChannelsByPageUseCase)
        sourcesDelegate = SourcesViewModelDelegate(getArtistsByPageUseCase)
        momentsDelegate = MomentsViewModelDelegate(getMomentsByPageUseCase)
        // The platform's medium animation time resource, in milliseconds, becomes the slide-in
        // duration that the categories delegate is built with.
        val slideInDurationInMillis = context.resources.getInteger(android.R.integer.config_mediumAnimTime)
        categoriesDelegate = CategoriesViewModelDelegate(getCategoriesByPageUseCase, slideInDurationInMillis)
    }

    /**
     * Pairs with fetchCategoriesByPage, which sends its request to the same categories delegate.
     */
    fun categoriesPagingDataLiveData(page: Int): LiveData<PagingDataPayload<EmptyPagingRequestPayload, CategoryRecyclerViewState>> {
        return categoriesDelegate.categoriesPagingDataLiveData(page)
    }

    fun categoriesPagingStatesLiveData(): LiveData<PagingStatePayload<EmptyPagingRequestPayload>> {
        return categoriesDelegate.categoriesPagingStatesLiveData()
    }

    /**
     * Takes the parent channel category row together with the page, as fetchChannelsByPage does,
     * and returns the channels delegate's data LiveData for them.
     */
    fun channelsPagingDataLiveData(
        parent: CategoryRecyclerViewState.ChannelCategoryRecyclerViewState,
        page: Int
    ): LiveData<PagingDataPayload<CategoryRecyclerViewState.ChannelCategoryRecyclerViewState, ChannelRecyclerViewState>> {
        return channelsDelegate.channelsPagingDataLiveData(parent, page)
    }

    fun channelsPagingStatesLiveData(): LiveData<PagingStatePayload<CategoryRecyclerViewState.ChannelCategoryRecyclerViewState>> {
        return channelsDelegate.channelsPagingStatesLiveData()
    }

    /**
     * Picks the delegate by the row's concrete type and clears that delegate's observers for the
     * owner; for example, a SourceCategoryRecyclerViewState row goes to sourcesDelegate. Mine rows
     * fall through to Unit, so nothing is cleared for them, and the categories and search
     * delegates are not touched here.
     */
    fun clearPagingObservers(
        owner: LifecycleOwner,
        viewState: CategoryRecyclerViewState
    ) {
        when (viewState) {
            is CategoryRecyclerViewState.RecentCategoryRecyclerViewState -> {
                recentDelegate.clearById(owner)
            }
            is CategoryRecyclerViewState.MomentCategoryRecyclerViewState -> {
                momentsDelegate.clearById(owner)
            }
            is CategoryRecyclerViewState.SourceCategoryRecyclerViewState -> {
                sourcesDelegate.clearById(owner)
            }
            is CategoryRecyclerViewState.ChannelCategoryRecyclerViewState -> {
                channelsDelegate.clearById(owner)
            }
            is CategoryRecyclerViewState.MineCategoryRecyclerViewState -> Unit
        }
    }

    /**
     * Search has its own clearing path through searchDelegate, separate from clearPagingObservers.
     */
    fun clearSearchObservers(owner: LifecycleOwner) {
        searchDelegate.clearSearchObservers(owner)
    }

    /**
     * Adding the returned Disposable to the inherited disposables container ties the request to
     * whatever lifetime the base class gives that container.
     */
    fun fetchCategoriesByPage(page: Int, pageSize: Int) {
        categoriesDelegate
            .fetchCategoriesByPage(page, pageSize)
            .addTo(disposables)
    }

    /**
     * Follows the same pattern as fetchCategoriesByPage, and also passes the parent channel
     * category row so the delegate receives the row the page is for.
     */
    fun fetchChannelsByPage(
        parent: CategoryRecyclerViewState.ChannelCategoryRecyclerViewState,
        page: Int,
        pageSize: Int
    ) {
        channelsDelegate
            .fetchChannelsByPage(parent, page, pageSize)
            .addTo(disposables)
    }

    /**
     * Downloads the emojam resources and posts the resulting display state
     */
    fun fetchEmojamResources(
        emojam: EmojamDomainModel,
        payloadLiveData: MutableLiveData<EmojamRecyclerViewHolder.EmojamPayload>
    ) {
        // The download's result says whether the resources are in, which decides the payload
        // posted.
        downloadEmojamResourcesUseCase.download(emojam, DownloadEmojamResourcesUseCase.Origin.APP)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it, "ERROR downloading keyboard emojam - ${emojam.name}")
                    payloadLiveData.value = EmojamRecyclerViewHolder.EmojamPayload.DisplayError
                },
                onSuccess = {
                    payloadLiveData.value = if (it.success) EmojamRecyclerViewHolder.EmojamPayload.DisplayGif else EmojamRecyclerViewHolder.EmojamPayload.DisplayError
                }
            )
            .addTo(disposables)
    }

    /**
     * The mine list has no parent row, so an EmptyPagingRequestPayload is passed as the request
     * payload; invalidateCache is forwarded unchanged to the delegate.
     */
    fun fetchMineByPage(page: Int, pageSize: Int, invalidateCache: Boolean) {
        mineDelegate.fetchByPage(
            page,
            pageSize,
            EmptyPagingRequestPayload(),
            invalidateCache
        ).addTo(disposables)
    }

    /**
     * Forwards to the moments delegate with the parent moment category row; the Disposable joins
     * disposables like those of the other fetches.
     */
    fun fetchMomentsByPage(
        parent: CategoryRecyclerViewState.MomentCategoryRecyclerViewState,
        page: Int,
        pageSize: Int
    ) {
        momentsDelegate
            .fetchMomentsByPage(parent, page, pageSize)
            .addTo(disposables)
    }

    /**
     * Identical to fetchMineByPage except that it goes to recentDelegate, which queries the ALL
     * moment id instead of MINE.
     */
    fun fetchRecentByPage(page: Int, pageSize: Int, invalidateCache: Boolean) {
        recentDelegate.fetchByPage(
            page,
            pageSize,
            EmptyPagingRequestPayload(),
            invalidateCache
        ).addTo(disposables)
    }

    fun fetchSourcesByPage(
        parent: CategoryRecyclerViewState.SourceCategoryRecyclerViewState,
        page: Int,
        pageSize: Int
    ) {
        sourcesDelegate
            .fetchSourcesByPage(parent, page, pageSize)
            .addTo(disposables)
    }

    /**
     * Builds a new EmptyPagingRequestPayload on each call, the same payload type that
     * fetchMineByPage sends.
     */
    fun minePagingDataLiveData(
        page: Int
    ): LiveData<PagingDataPayload<EmptyPagingRequestPayload, EmojamRecyclerViewState>> {
        return mineDelegate.pagingDataLiveData(
            EmptyPagingRequestPayload(),
            page
        )
    }

    fun minePagingStatesLiveData(): LiveData<PagingStatePayload<EmptyPagingRequestPayload>> {
        return mineDelegate.pagingStatesLiveData()
    }

    /**
     * Returns the moments delegate's data LiveData for the parent moment row and page.
     */
    fun momentsPagingDataLiveData(
        parent: CategoryRecyclerViewState.MomentCategoryRecyclerViewState,
        page: Int
    ): LiveData<PagingDataPayload<CategoryRecyclerViewState.MomentCategoryRecyclerViewState, MomentRecyclerViewState>> {
        return momentsDelegate.momentsPagingDataLiveData(parent, page)
    }

    fun momentsPagingStatesLiveData(): LiveData<PagingStatePayload<CategoryRecyclerViewState.MomentCategoryRecyclerViewState>> {
        return momentsDelegate.momentsPagingStatesLiveData()
    }

    /**
     * Same as minePagingDataLiveData, but served by recentDelegate.
     */
    fun recentPagingDataLiveData(
        page: Int
    ): LiveData<PagingDataPayload<EmptyPagingRequestPayload, EmojamRecyclerViewState>> {
        return recentDelegate.pagingDataLiveData(
            EmptyPagingRequestPayload(),
            page
        )
    }

    fun recentPagingStatesLiveData(): LiveData<PagingStatePayload<EmptyPagingRequestPayload>> {
        return recentDelegate.pagingStatesLiveData()
    }

    /**
     * An empty term returns before any request is made, so nothing is added to disposables. For
     * example, searchByPage("", 0, 20) does nothing, while searchByPage("a", 0, 20) forwards the
     * request with reset left at false.
     */
    fun searchByPage(term: String, page: Int, pageSize: Int, reset: Boolean = false) {
        if (term.isEmpty()) return
        searchDelegate
            .searchByPage(term, page, pageSize, reset)
            .addTo(disposables)
    }

    /**
     * Despite its name, this overload takes a page and returns the search data payload for that
     * query and page; the overload without a page returns the paging states.
     */
    fun searchPagingStatesLiveData(
        query: String,
        page: Int
    ): LiveData<PagingDataPayload<EmptyPagingRequestPayload, EmojamRecyclerViewState>> {
        return searchDelegate.searchPagingStatesLiveData(query, page)
    }

    /**
     * Returns the paging states LiveData for the query alone, with no page.
     */
    fun searchPagingStatesLiveData(query: String): LiveData<PagingStatePayload<EmptyPagingRequestPayload>> {
        return searchDelegate.searchPagingStatesLiveData(query)
    }

    /**
     * Returns the sources delegate's data LiveData for the parent source row and page.
     */
    fun sourcesPagingDataLiveData(
        parent: CategoryRecyclerViewState.SourceCategoryRecyclerViewState,
        page: Int
    ): LiveData<PagingDataPayload<CategoryRecyclerViewState.SourceCategoryRecyclerViewState, SourceRecyclerViewState>> {
        return sourcesDelegate.sourcesPagingDataLiveData(parent, page)
    }

    fun sourcesPagingStatesLiveData(): LiveData<PagingStatePayload<CategoryRecyclerViewState.SourceCategoryRecyclerViewState>> {
        return sourcesDelegate.sourcesPagingStatesLiveData()
    }

    /**
     * Each trackOn method subscribes and logs any error with Timber.e. The subscription is not
     * added to disposables, so it is not disposed along with the fetch requests.
     */
    fun trackOnChannelClicked(channelName: String) {
        trackingOnChannelClickedUseCase
            .onChannelClicked(channelName)
            .subscribeBy(onError = Timber::e)
    }

    /**
     * Sends the emojam and source names with the APP origin; the play event below does the same.
     */
    fun trackOnEmojamDisplayed(emojamName: String, sourceName: String) {
        trackingOnEmojamDisplayedUseCase.onEmojamDisplayed(
            emojamName,
            sourceName,
            TrackingOriginDomainModel.APP
        )
            .subscribeBy(onError = Timber::e)
    }

    fun trackOnEmojamPlay(emojamName: String, sourceName: String) {
        trackingOnEmojamPlayUseCase
            .onEmojamPlay(emojamName, sourceName, TrackingOriginDomainModel.APP)
            .subscribeBy(onError = Timber::e)
    }

    /**
     * Takes the moment id rather than a name, together with the APP origin.
     */
    fun trackOnMoodClicked(momentId: String) {
        trackingOnMoodClickedUseCase
            .onMoodClicked(momentId, TrackingOriginDomainModel.APP)
            .subscribeBy(onError = Timber::e)
    }

    /**
     * Takes only the query, with no origin, as do the search query, channel and source events.
     */
    fun trackOnSearchEmpty(query: String) {
        trackingOnSearchEmptyUseCase
            .onSearchEmpty(query)
            .subscribeBy(onError = Timber::e)
    }

    fun trackOnSearchQuery(query: String) {
        trackingOnSearchQueryUseCase
            .onSearchQuery(query)
            .subscribeBy(onError = Timber::e)
    }

    /**
     * Passes the source id through as given.
     */
    fun trackOnSourceClicked(sourceId: String) {
        trackingOnSourceClickedUseCase
            .onSourceClicked(sourceId)
            .subscribeBy(onError = Timber::e)
    }
}
