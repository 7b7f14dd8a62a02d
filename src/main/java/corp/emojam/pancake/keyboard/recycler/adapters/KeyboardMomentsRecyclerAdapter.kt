/*
 * Feeds a list of keyboard moments with paging turned off, and shows each moment with a
 * KeyboardMomentRecyclerViewHolder that receives both the moment and emojam listeners. All holders
 * share one lazily created RecycledViewPool. An optional observer, added through
 * registerTabLayoutDataObserver and removed through unregisterTabLayoutDataObserver, keeps a
 * TabLayout in step with the adapter's data and titles each tab with its moment value.
 */
package corp.emojam.pancake.keyboard.recycler.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import corp.emojam.pancake.core.extensions.registerDataObserver
import corp.emojam.pancake.core.extensions.unregisterDataObserver
import corp.emojam.pancake.core.paging.PagingRecyclerAdapter
import corp.emojam.pancake.core.paging.payloads.EmptyPagingRequestPayload
import corp.emojam.pancake.core.recycler.adapters.observers.TabLayoutRecyclerAdapterDataObserver
import corp.emojam.pancake.core.recycler.view_holders.BaseRecyclerViewHolder
import corp.emojam.pancake.framework.providers.pictures.PicturesLoader
import corp.emojam.pancake.keyboard.recycler.view_holders.KeyboardEmojamRecyclerViewHolderListener
import corp.emojam.pancake.keyboard.recycler.view_holders.KeyboardMomentRecyclerViewHolder
import corp.emojam.pancake.keyboard.recycler.view_holders.KeyboardMomentRecyclerViewHolderListener
import corp.emojam.pancake.keyboard.recycler.view_states.KeyboardMomentRecyclerViewState

class KeyboardMomentsRecyclerAdapter(
    private val picturesLoader: PicturesLoader,
    private val momentsListener: KeyboardMomentRecyclerViewHolderListener,
    private val emojamsListener: KeyboardEmojamRecyclerViewHolderListener
) : PagingRecyclerAdapter<
        EmptyPagingRequestPayload,
        KeyboardMomentRecyclerViewState,
        KeyboardMomentRecyclerViewHolder.KeyboardMomentPayload
        >(
    firstIndex = FIRST_PAGE,
    defaultItemType = MOMENT_TYPE,
    defaultPageSize = PAGE_SIZE,
    defaultRequestPayload = EmptyPagingRequestPayload(),
    threshold = PAGING_DISABLED
) {

    // The same observer instance must be passed to unregisterDataObserver, so it is kept here. It
    // is null while none is registered.
    private var tabLayoutDataObserver: RecyclerView.AdapterDataObserver? = null

    // The pool is created on first use and handed to every moment holder, so the RecyclerViews
    // those holders use can reuse one another's recycled views.
    private val sharedViewPool: RecyclerView.RecycledViewPool by lazy {
        RecyclerView.RecycledViewPool()
    }

    fun registerTabLayoutDataObserver(tabLayout: TabLayout, currentPosition: () -> Int) {
        tabLayoutDataObserver = registerDataObserver(TabLayoutRecyclerAdapterDataObserver(tabLayout, currentPosition) {
            // This gives the tab title for a position: the item's moment value, or "..." when the
            // item, its moment or that value is null.
            getItem(it)?.moment?.value ?: "..."
        })
    }

    fun unregisterTabLayoutDataObserver() {
        unregisterDataObserver(tabLayoutDataObserver)
        // Clearing the reference after removal leaves the adapter ready for a fresh registration.
        tabLayoutDataObserver = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<KeyboardMomentRecyclerViewState, KeyboardMomentRecyclerViewHolder.KeyboardMomentPayload> {
        return when(viewType) {
            MOMENT_TYPE -> KeyboardMomentRecyclerViewHolder(parent, sharedViewPool, picturesLoader, momentsListener, emojamsListener)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    companion object {
        const val MOMENT_TYPE = 0

        const val FIRST_PAGE = 0
        private const val PAGE_SIZE = 20
    }

}
