/*
 * Pages the moments of one moment category by pairing a composite paging delegate with the moments
 * use case given to the constructor. A fetch sends the parent category view state to the paging
 * delegate as its request payload, and to the use case together with page and pageSize. The
 * returned Disposable lets the caller cancel that fetch. Observation pairs the same parent with
 * the use case's per-page stream, mapped into moment row view states.
 */
package corp.emojam.pancake.ui.categories.category.view_models.delegates

import androidx.lifecycle.LifecycleOwner

import corp.emojam.pancake.core.paging.CompositePagingViewModelDelegate
import corp.emojam.pancake.domain.use_cases.GetMomentsByPageUseCase
import corp.emojam.pancake.ui.categories.category.recycler.data_mappers.MomentRecyclerDataMapper
import corp.emojam.pancake.ui.categories.category.recycler.view_states.CategoryRecyclerViewState
import corp.emojam.pancake.ui.categories.category.recycler.view_states.MomentRecyclerViewState

import io.reactivex.disposables.Disposable

class MomentsViewModelDelegate(
    getMomentsByPageUseCase: GetMomentsByPageUseCase
) {

    private val pagingDelegate = CompositePagingViewModelDelegate<
            CategoryRecyclerViewState.MomentCategoryRecyclerViewState,
            MomentRecyclerViewState,
            GetMomentsByPageUseCase
            > { getMomentsByPageUseCase }

    /**
     * Only forwards the owner; this class keeps no owner state of its own.
     */
    fun clearById(owner: LifecycleOwner) = pagingDelegate.clearById(owner)

    fun fetchMomentsByPage(
        parent: CategoryRecyclerViewState.MomentCategoryRecyclerViewState,
        page: Int, pageSize: Int
    ): Disposable = pagingDelegate.getById().run {
        delegate.fetchByPage(page, parent, useCase.fetchByPage(parent, page, pageSize))
    }

    fun momentsPagingDataLiveData(parent: CategoryRecyclerViewState.MomentCategoryRecyclerViewState, page: Int) =
        pagingDelegate.getById().run {
            delegate.pageDataPayloadsLiveData(
                page = page,
                requestPayload = parent,
                publisher = useCase.observeByPage(page)
                    .map(MomentRecyclerDataMapper())
            )
        }

    fun momentsPagingStatesLiveData() = pagingDelegate.getById().delegate.pageStatePayloadsLiveData
}
