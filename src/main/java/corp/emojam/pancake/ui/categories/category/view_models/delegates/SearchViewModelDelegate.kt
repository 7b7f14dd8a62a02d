/*
 * Wraps a CompositePagingViewModelDelegate for search results and looks up a delegate and use case
 * pair by the search term on every call. searchByPage starts loading a page and returns its
 * Disposable. The two searchPagingStatesLiveData overloads expose, for the same term, the page
 * data mapped through EmojamsRecyclerDataMapper and the paging state. Because every method
 * resolves its pair through getById with the term, calls for one term share whatever the composite
 * holds under that key.
 */
package corp.emojam.pancake.ui.categories.category.view_models.delegates

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import corp.emojam.pancake.core.paging.CompositePagingViewModelDelegate
import corp.emojam.pancake.core.paging.payloads.EmptyPagingRequestPayload
import corp.emojam.pancake.core.paging.payloads.PagingDataPayload
import corp.emojam.pancake.core.paging.payloads.PagingStatePayload
import corp.emojam.pancake.domain.use_cases.SearchByPageUseCase
import corp.emojam.pancake.framework.use_cases.factories.SearchByPageUseCaseFactory
import corp.emojam.pancake.ui.categories.emojams.recycler.data_mappers.EmojamsRecyclerDataMapper
import corp.emojam.pancake.ui.categories.emojams.recycler.view_states.EmojamRecyclerViewState

import io.reactivex.disposables.Disposable

class SearchViewModelDelegate(
    searchByPageUseCaseFactory: SearchByPageUseCaseFactory
) {
    /**
     * The factory calls searchByPageUseCaseFactory.create() each time the composite invokes it, so
     * it does not hand back one fixed instance; how often that happens is up to the composite.
     */
    private val pagingDelegates = CompositePagingViewModelDelegate<EmptyPagingRequestPayload,
            EmojamRecyclerViewState,
            SearchByPageUseCase>(
        useCaseFactory = {
            return@CompositePagingViewModelDelegate searchByPageUseCaseFactory.create()
        }
    )

    fun clearSearchObservers(owner: LifecycleOwner) {
        pagingDelegates.clearByOwner(owner)
    }

    /**
     * The use case's fetch stream is built here and handed to the paging delegate with the page
     * and an empty request payload; reset goes only to the use case.
     */
    fun searchByPage(term: String, page: Int, pageSize: Int, reset: Boolean): Disposable {
        val delegatePair = pagingDelegates.getById(term)
        return delegatePair.delegate.fetchByPage(
            page,
            EmptyPagingRequestPayload(),
            delegatePair.useCase.fetchByPage(term, page, pageSize, reset)
        )
    }

    /**
     * A new EmojamsRecyclerDataMapper turns the rows from observeByPage into
     * EmojamRecyclerViewState before the paging delegate wraps them into payloads for this page.
     */
    fun searchPagingStatesLiveData(query: String, page: Int): LiveData<PagingDataPayload<EmptyPagingRequestPayload, EmojamRecyclerViewState>> {
        val delegatePair = pagingDelegates.getById(query)
        return delegatePair.delegate
            .pageDataPayloadsLiveData(
                page,
                EmptyPagingRequestPayload(),
                delegatePair.useCase.observeByPage(query, page).map(EmojamsRecyclerDataMapper())
            )
    }

    fun searchPagingStatesLiveData(query: String): LiveData<PagingStatePayload<EmptyPagingRequestPayload>> {
        return pagingDelegates.getById(query).delegate.pageStatePayloadsLiveData
    }
}
