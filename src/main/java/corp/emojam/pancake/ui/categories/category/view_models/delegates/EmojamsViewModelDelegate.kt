/*
 * Pages emojams for a single query, fixed at construction by queryType and queryId, through a
 * composite paging delegate whose use case comes from a factory. Fetches wrap queryId and
 * queryType in a RequestPayload and may ask the use case to invalidate its cache. Observation
 * reads the same query and page and maps the results to recycler view states. The caller's
 * EmptyPagingRequestPayload is handed unchanged to the paging delegate by both fetchByPage and
 * pagingDataLiveData.
 */
package corp.emojam.pancake.ui.categories.category.view_models.delegates

import androidx.lifecycle.LifecycleOwner

import corp.emojam.pancake.core.paging.CompositePagingViewModelDelegate
import corp.emojam.pancake.core.paging.payloads.EmptyPagingRequestPayload
import corp.emojam.pancake.domain.repositories.EmojamsRepository
import corp.emojam.pancake.domain.use_cases.GetEmojamsByPageUseCase
import corp.emojam.pancake.framework.use_cases.factories.GetEmojamsByPageUseCaseFactory
import corp.emojam.pancake.ui.categories.emojams.recycler.data_mappers.EmojamsRecyclerDataMapper
import corp.emojam.pancake.ui.categories.emojams.recycler.view_states.EmojamRecyclerViewState

import io.reactivex.disposables.Disposable

class EmojamsViewModelDelegate(
    getEmojamsByPageUseCaseFactory: GetEmojamsByPageUseCaseFactory,
    private val queryType: EmojamsRepository.QueryType,
    private val queryId: String,
) {

    private val pagingDelegate = CompositePagingViewModelDelegate<
            EmptyPagingRequestPayload,
            EmojamRecyclerViewState,
            GetEmojamsByPageUseCase
            > {
        // Unlike the other delegates in this package, this lambda calls the factory, so each run
        // of it creates a new use case instance.
        getEmojamsByPageUseCaseFactory.create()
    }

    fun clearById(owner: LifecycleOwner) = pagingDelegate.clearById(owner)

    /**
     * invalidateCache goes only to the use case, never to the paging delegate.
     */
    fun fetchByPage(
        page: Int, pageSize: Int, viewState: EmptyPagingRequestPayload, invalidateCache: Boolean
    ): Disposable =
        pagingDelegate.getById().run {
            delegate.fetchByPage(
                page, viewState, useCase.fetchByPage(
                    GetEmojamsByPageUseCase.RequestPayload(queryId, queryType),
                    page,
                    pageSize,
                    invalidateCache
                )
            )
        }

    fun pagingDataLiveData(viewState: EmptyPagingRequestPayload, page: Int) =
        pagingDelegate.getById().run {
            delegate.pageDataPayloadsLiveData(
                page = page,
                requestPayload = viewState,
                publisher = useCase.observeByPage(queryType, queryId, page)
                    .map(EmojamsRecyclerDataMapper())
            )
        }

    fun pagingStatesLiveData() = pagingDelegate.getById().delegate.pageStatePayloadsLiveData
}
