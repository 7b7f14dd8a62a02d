/*
 * Exposes paged source lists for a source category through a CompositePagingViewModelDelegate
 * built around one injected GetArtistsByPageUseCase. Unlike the search delegate, every call uses
 * the argument-less getById(), so the parent never selects the delegate pair and travels only as
 * the request payload. fetchSourcesByPage starts loading a page. sourcesPagingDataLiveData maps
 * the observed rows with SourcesRecyclerDataMapper, and sourcesPagingStatesLiveData gives the
 * paging state.
 */
package corp.emojam.pancake.ui.categories.category.view_models.delegates

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import corp.emojam.pancake.core.paging.CompositePagingViewModelDelegate
import corp.emojam.pancake.core.paging.payloads.PagingDataPayload
import corp.emojam.pancake.core.paging.payloads.PagingStatePayload
import corp.emojam.pancake.domain.use_cases.GetArtistsByPageUseCase
import corp.emojam.pancake.ui.categories.category.recycler.data_mappers.SourcesRecyclerDataMapper
import corp.emojam.pancake.ui.categories.category.recycler.view_states.CategoryRecyclerViewState.SourceCategoryRecyclerViewState
import corp.emojam.pancake.ui.categories.category.recycler.view_states.SourceRecyclerViewState

import io.reactivex.disposables.Disposable

class SourcesViewModelDelegate(
    getArtistsByPageUseCase: GetArtistsByPageUseCase
) {
    /**
     * The factory returns the same injected use case instance every time it is called.
     */
    private val pagingDelegate = CompositePagingViewModelDelegate<SourceCategoryRecyclerViewState,
            SourceRecyclerViewState, GetArtistsByPageUseCase>(
            useCaseFactory = { return@CompositePagingViewModelDelegate getArtistsByPageUseCase }
    )

    fun clearById(owner: LifecycleOwner) {
        pagingDelegate.clearById(owner)
    }

    fun fetchSourcesByPage(parent: SourceCategoryRecyclerViewState, page: Int, pageSize: Int): Disposable {
        val delegatePair = pagingDelegate.getById()
        return delegatePair.delegate.fetchByPage(
                page,
                parent,
                delegatePair.useCase.fetchByPage(parent, page, pageSize)
        )
    }

    /**
     * observeByPage receives only the page and not the parent, so here the parent serves only as
     * the payload attached to the emitted data.
     */
    fun sourcesPagingDataLiveData(parent: SourceCategoryRecyclerViewState, page: Int): LiveData<PagingDataPayload<SourceCategoryRecyclerViewState, SourceRecyclerViewState>> {
        val delegatePair = pagingDelegate.getById()
        return delegatePair.delegate
                .pageDataPayloadsLiveData(
                    page,
                    parent,
                    delegatePair.useCase.observeByPage(page).map(SourcesRecyclerDataMapper())
                )
    }

    fun sourcesPagingStatesLiveData(): LiveData<PagingStatePayload<SourceCategoryRecyclerViewState>> {
        return pagingDelegate.getById().delegate.pageStatePayloadsLiveData
    }
}
