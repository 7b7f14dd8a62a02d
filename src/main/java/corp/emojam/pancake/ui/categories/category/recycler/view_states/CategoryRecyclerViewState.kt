/*
 * Wraps a category in one of five row states, each passing its own default type code, 0 through 4,
 * to BaseRecyclerViewState and also acting as a paging request payload identified by its category.
 */
package corp.emojam.pancake.ui.categories.category.recycler.view_states

import corp.emojam.pancake.core.paging.payloads.PagingRequestPayload
import corp.emojam.pancake.core.view_states.BaseRecyclerViewState
import corp.emojam.pancake.domain.models.CategoryDomainModel

sealed class CategoryRecyclerViewState
/**
 * The private constructor limits subclasses to the nested states.
 */
private constructor(
    type: Int,
    open val category: CategoryDomainModel
) : BaseRecyclerViewState(type), PagingRequestPayload {

    // The type is only a default, so a caller can pass another code.
    data class RecentCategoryRecyclerViewState(
        override val category: CategoryDomainModel,
        override val type: Int = 0
    ) : CategoryRecyclerViewState(type, category)

    data class MomentCategoryRecyclerViewState(
        override val category: CategoryDomainModel,
        override val type: Int = 1
    ) : CategoryRecyclerViewState(type, category)

    data class SourceCategoryRecyclerViewState(
        override val category: CategoryDomainModel,
        override val type: Int = 2
    ) : CategoryRecyclerViewState(type, category)

    data class ChannelCategoryRecyclerViewState(
        override val category: CategoryDomainModel,
        override val type: Int = 3
    ) : CategoryRecyclerViewState(type, category)

    data class MineCategoryRecyclerViewState(
        override val category: CategoryDomainModel,
        override val type: Int = 4
    ) : CategoryRecyclerViewState(type, category)

    // States whose categories print the same string share one identifier, whatever their type.
    override fun identifier(): String {
        return category.toString()
    }
}
