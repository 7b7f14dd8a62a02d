/*
 * Holds a list of view states and binds each one to a holder, turning every setData call into
 * diffed RecyclerView updates. setData swaps the list, runs each delegate's before hook,
 * dispatches the diff from PagingRecyclerDiffUtilCallback, then runs each delegate's after hook.
 * Attach and detach events are also passed on to every delegate. The view type comes from each
 * item's type. Binding passes full data, payloads of type P, or a placeholder for a null item to
 * the holder. Subclasses have to supply onCreateViewHolder.
 */
package corp.emojam.pancake.core.recycler.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import corp.emojam.pancake.core.paging.PagingRecyclerDiffUtilCallback
import corp.emojam.pancake.core.recycler.adapters.delegates.RecyclerAdapterDelegate
import corp.emojam.pancake.core.recycler.view_holders.BaseRecyclerViewHolder
import corp.emojam.pancake.core.view_states.BaseRecyclerViewState

abstract class BaseRecyclerAdapter<VS : BaseRecyclerViewState, P : Any>(private val delegates: List<RecyclerAdapterDelegate> = listOf()) :
    RecyclerView.Adapter<BaseRecyclerViewHolder<VS, P>>() {

    constructor(delegate: RecyclerAdapterDelegate) : this(listOf(delegate))

    private var data: List<VS> = listOf()

    open fun getData() = data

    /**
     * An index past the end throws from the list. The base list holds no nulls, so a null result,
     * and the placeholder bind that goes with it, can only come from an override.
     */
    open fun getItem(position: Int): VS? = getData()[position]

    open fun dispatchUpdates(oldData: List<VS>, newData: List<VS>) {
        val diffUtil = PagingRecyclerDiffUtilCallback(oldData, newData)
        DiffUtil.calculateDiff(diffUtil).dispatchUpdatesTo(this)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        delegates.forEach {
            it.onAttachedToRecyclerView(recyclerView)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        delegates.forEach {
            it.onDetachedFromRecyclerView(recyclerView)
        }
    }

    open fun setData(values: List<VS>) {
        val oldData = data
        // data is replaced before dispatch so that reads triggered by the notifications see the
        // new list and match the counts the diff reports; e.g. going from [A, B] to [A, B, C]
        // reports one insert at 2, and getItemCount must then give 3.
        data = values
        onBeforeDispatchUpdatesTo()
        dispatchUpdates(oldData, values)
        onAfterDispatchUpdates()
    }

    override fun getItemCount(): Int {
        return getData().size
    }

    override fun getItemViewType(position: Int): Int {
        // This is reached only with a null item, which the base getItem never returns.
        val item = getItem(position) ?: throw IllegalStateException("Can't get item type at position $position data is ${getData()}")
        return item.type
    }

    open fun onBeforeDispatchUpdatesTo() {
        delegates.forEach {
            it.onBeforeDispatchUpdatesTo()
        }
    }

    open fun onAfterDispatchUpdates() {
        delegates.forEach {
            it.onAfterDispatchUpdates()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<VS, P> {
        // Every viewType ends here unless a subclass overrides this method.
        throw IllegalStateException("Unhandled viewType $viewType")
    }

    override fun onViewAttachedToWindow(holder: BaseRecyclerViewHolder<VS, P>) {
        holder.onViewAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: BaseRecyclerViewHolder<VS, P>) {
        holder.onViewDetachedFromWindow()
    }

    override fun onViewRecycled(holder: BaseRecyclerViewHolder<VS, P>) {
        holder.onViewRecycled()
    }

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder<VS, P>, position: Int) {
        onBindViewHolder(holder, getItem(position))
    }

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder<VS, P>, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, getItem(position))
        } else {
            // Payloads are treated as P without a runtime check; notifyItemChanged(item, payload)
            // posts values of that type.
            @Suppress("UNCHECKED_CAST")
            onBindViewHolder(holder, getItem(position), payloads as List<P>)
        }
    }

    open fun onBindViewHolder(holder: BaseRecyclerViewHolder<VS, P>, item: VS?) {
        if (item == null) {
            holder.onBindPlaceholder()
        } else {
            holder.onBindData(item)
        }
    }

    open fun onBindViewHolder(holder: BaseRecyclerViewHolder<VS, P>, item: VS?, payloads: List<P>) {
        if (item == null) {
            holder.onBindPlaceholder()
        } else {
            holder.onBindData(item, payloads)
        }
    }

    open fun indexOf(item: VS) = getData().indexOf(item)

    /**
     * indexOf matches by equals, so only the first equal item gets the payload, and an item not in
     * the list is ignored.
     */
    fun notifyItemChanged(item: VS, payload: P) {
        val itemPosition = indexOf(item)
        if (itemPosition != -1) {
            notifyItemChanged(itemPosition, payload)
        }
    }
}
