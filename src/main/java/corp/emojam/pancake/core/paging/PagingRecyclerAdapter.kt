/*
 * Abstract RecyclerView adapter base that keeps its items, item count, view types and paging state
 * in a PagingRecyclerAdapterDelegate. That delegate is built with this adapter as its target.
 * Pages arrive as PagingDataPayload through updateData, and loading state arrives through
 * updateState. The list-based dispatchUpdates path of BaseRecyclerAdapter throws. startPaging
 * hands a saved page number to the delegate's restore logic, and lastFetchedPage reads the current
 * one back.
 */
package corp.emojam.pancake.core.paging

import androidx.recyclerview.widget.RecyclerView
import corp.emojam.pancake.core.paging.payloads.PagingDataPayload
import corp.emojam.pancake.core.paging.payloads.PagingRequestPayload
import corp.emojam.pancake.core.paging.payloads.PagingStatePayload
import corp.emojam.pancake.core.recycler.adapters.BaseRecyclerAdapter
import corp.emojam.pancake.core.recycler.view_holders.BaseRecyclerViewHolder
import corp.emojam.pancake.core.view_states.BaseRecyclerViewState

abstract class PagingRecyclerAdapter<RP : PagingRequestPayload, VS : BaseRecyclerViewState, P : Any>
constructor(
    stateRestorationPolicy: StateRestorationPolicy = StateRestorationPolicy.ALLOW,
    firstIndex: Int,
    defaultItemType: Int,
    defaultPageSize: Int,
    defaultRequestPayload: RP,
    threshold: Int = PagingRecyclerScrollListener.defaultThreshold(defaultPageSize),
    forceRefresh: Boolean = false
) : BaseRecyclerAdapter<VS, P>() {

    init {
        // Applies the chosen restoration policy, ALLOW unless the subclass passes another.
        this.stateRestorationPolicy = stateRestorationPolicy
    }

    /**
     * getItem, getItemCount, indexOf and getItemViewType all answer from this delegate, so every
     * item lookup stays consistent with the paged data.
     */
    private val delegate = PagingRecyclerAdapterDelegate<RP, VS, BaseRecyclerViewHolder<VS, P>>(
        firstIndex,
        defaultItemType,
        defaultPageSize,
        defaultRequestPayload,
        threshold,
        this,
        forceRefresh
    )

    /**
     * A null page is passed through as is. Restoring from a saved page is left to the delegate.
     */
    fun startPaging(lastFetchedPage: Int?) = delegate.onRestoreInstanceState(lastFetchedPage)

    fun setPagingCallback(recyclerView: RecyclerView, callback: PagingStateChangedCallback) =
        delegate.setPagingCallback(recyclerView, callback)

    fun removePagingCallBack() = delegate.removePagingCallBack()

    fun updateData(newData: PagingDataPayload<RP, VS>) = delegate.updateData(newData)

    fun updateState(newState: PagingStatePayload<RP>) = delegate.updateState(newState)

    override fun getItem(position: Int): VS? = delegate.getItem(position)

    override fun getItemCount(): Int = delegate.getItemCount()

    /**
     * Overridden to throw, so that any BaseRecyclerAdapter path feeding plain lists fails at once
     * instead of bypassing the paging delegate.
     */
    override fun dispatchUpdates(oldData: List<VS>, newData: List<VS>) {
        throw IllegalStateException(
            "You can't use data with PagingRecyclerAdapter. " +
                    "Use updateData(newData: PagingDataPayload<RP, VS>) instead."
        )
    }

    fun clearData() = delegate.clearData()

    override fun indexOf(item: VS): Int = delegate.indexOf(item)

    override fun getItemViewType(position: Int): Int = delegate.getItemViewType(position)

    val lastFetchedPage: Int
        get() = delegate.lastFetchedPage

    companion object {
        const val PAGING_DISABLED = -1
    }
}
