/*
 * Wraps the categories use case in a composite paging delegate so that a view model can fetch a
 * page, observe that page's mapped rows and observe paging states. Every call first gets a use
 * case and a generic delegate from pagingDelegate.getById(). No request parameters are carried, so
 * each call builds a fresh EmptyPagingRequestPayload.
 */
package corp.emojam.pancake.ui.categories.category.view_models.delegates

import corp.emojam.pancake.core.paging.CompositePagingViewModelDelegate
import corp.emojam.pancake.core.paging.payloads.EmptyPagingRequestPayload
import corp.emojam.pancake.domain.use_cases.GetCategoriesByPageUseCase
import corp.emojam.pancake.ui.categories.category.recycler.data_mappers.CategoryRecyclerDataMapper
import corp.emojam.pancake.ui.categories.category.recycler.view_states.CategoryRecyclerViewState

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class CategoriesViewModelDelegate(
    getCategoriesByPageUseCase: GetCategoriesByPageUseCase,
    private val enterAnimationDuration: Int
) {

    /**
     * The lambda returns the use case passed to the constructor rather than building a new one.
     */
    private val pagingDelegate = CompositePagingViewModelDelegate<
            EmptyPagingRequestPayload,
            CategoryRecyclerViewState,
            GetCategoriesByPageUseCase
            > { getCategoriesByPageUseCase }

    fun categoriesPagingDataLiveData(page: Int) =
        pagingDelegate.getById().run {
            delegate.pageDataPayloadsLiveData(
                page = page,
                requestPayload = EmptyPagingRequestPayload(),
                publisher = useCase.observeByPage(page)
                    .delay(enterAnimationDuration.toLong(), TimeUnit.MILLISECONDS)
                    .map(CategoryRecyclerDataMapper())
            )
        }

    fun categoriesPagingStatesLiveData() = pagingDelegate.getById().delegate.pageStatePayloadsLiveData

    fun fetchCategoriesByPage(
        page: Int, pageSize: Int
    ): Disposable = pagingDelegate.getById().run {
        val payload = EmptyPagingRequestPayload()
        // The same payload instance goes to both the paging delegate and the use case fetch.
        delegate.fetchByPage(page, payload, useCase.fetchByPage(payload, page, pageSize))
    }
}
