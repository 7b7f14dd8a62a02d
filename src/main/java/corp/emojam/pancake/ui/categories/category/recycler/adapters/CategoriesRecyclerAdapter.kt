/*
 * Renders a paged list of category sections, choosing one of five section view holders by view
 * type, and can mirror its items into a TabLayout as tab titles. The picture loader and listeners
 * are taken once, and each holder gets only the subset it needs. Besides those, the only state is
 * the tab observer reference. It is set by registerTabLayoutDataObserver and cleared by
 * unregisterTabLayoutDataObserver, which should be called in that order.
 */
package corp.emojam.pancake.ui.categories.category.recycler.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout

import corp.emojam.pancake.core.extensions.registerDataObserver
import corp.emojam.pancake.core.extensions.unregisterDataObserver
import corp.emojam.pancake.core.paging.PagingRecyclerAdapter
import corp.emojam.pancake.core.paging.payloads.EmptyPagingRequestPayload
import corp.emojam.pancake.core.recycler.adapters.observers.TabLayoutRecyclerAdapterDataObserver
import corp.emojam.pancake.core.recycler.view_holders.BaseRecyclerViewHolder
import corp.emojam.pancake.extensions.toDisplayName
import corp.emojam.pancake.framework.providers.pictures.PicturesLoader
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.ChannelCategoryRecyclerViewHolder
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.MineCategoryRecyclerViewHolder
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.MomentsCategoryRecyclerViewHolder
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.RecentCategoryRecyclerViewHolder
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.SourceCategoryRecyclerViewHolder
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.listeners.CategoryRecyclerViewHolderListener
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.listeners.ChannelRecyclerViewHolderListener
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.listeners.MomentRecyclerViewHolderListener
import corp.emojam.pancake.ui.categories.category.recycler.view_holders.listeners.SourceRecyclerViewHolderListener
import corp.emojam.pancake.ui.categories.category.recycler.view_states.CategoryRecyclerViewState
import corp.emojam.pancake.ui.categories.emojams.recycler.view_holders.listeners.EmojamRecyclerViewHolderListener

/**
 * Requests use an empty payload, page indexes start at 0 with 5 items per page, and the threshold
 * is PAGING_DISABLED. PREVENT_WHEN_EMPTY makes RecyclerView hold back restoring saved scroll state
 * until the adapter has items.
 */
class CategoriesRecyclerAdapter(
    private val picturesLoader: PicturesLoader,
    private val categoriesListener: CategoryRecyclerViewHolderListener,
    private val momentsListener: MomentRecyclerViewHolderListener,
    private val emojamsListener: EmojamRecyclerViewHolderListener,
    private val sourcesListener: SourceRecyclerViewHolderListener,
    private val channelsListener: ChannelRecyclerViewHolderListener
) : PagingRecyclerAdapter<EmptyPagingRequestPayload, CategoryRecyclerViewState, Any>(
    RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY,
    firstIndex = FIRST_PAGE,
    defaultItemType = RECENT_TYPE,
    defaultPageSize = PAGE_SIZE,
    defaultRequestPayload = EmptyPagingRequestPayload(),
    threshold = PAGING_DISABLED
) {

    /**
     * Kept so that the exact instance registered can be detached later; it is null while none is
     * attached.
     */
    private var tabLayoutDataObserver: RecyclerView.AdapterDataObserver? = null

    fun registerTabLayoutDataObserver(
        tabLayout: TabLayout,
        currentPosition: () -> Int
    ) {
        // Titles are computed from getItem(position).toDisplayName() at the moment the observer
        // asks, so they follow the adapter's current items rather than a snapshot taken here.
        tabLayoutDataObserver = registerDataObserver(
            TabLayoutRecyclerAdapterDataObserver(tabLayout, currentPosition) { position ->
                getItem(position).toDisplayName()
            }
        )
    }

    fun unregisterTabLayoutDataObserver() {
        unregisterDataObserver(tabLayoutDataObserver)
        // Clearing the field drops the adapter's hold on the observer and on the TabLayout it was
        // built with.
        tabLayoutDataObserver = null
    }

    /**
     * The branches return different holder subclasses, so the result is cast to the declared
     * return type; with erased generics the cast is unchecked. Argument order differs between
     * holders, for example the sources listener comes before the categories listener, so follow
     * each constructor when editing.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewHolder<CategoryRecyclerViewState, Any> {
        // Any view type outside 0..4 falls through to the base class implementation.
        return when (viewType) {
            RECENT_TYPE -> RecentCategoryRecyclerViewHolder(parent, picturesLoader, categoriesListener, emojamsListener)
            MOMENTS_TYPE -> MomentsCategoryRecyclerViewHolder(parent, categoriesListener, momentsListener)
            SOURCES_TYPE -> SourceCategoryRecyclerViewHolder(parent, picturesLoader, sourcesListener, categoriesListener)
            CHANNELS_TYPE -> ChannelCategoryRecyclerViewHolder(parent, picturesLoader, categoriesListener, channelsListener)
            MINE_TYPE -> MineCategoryRecyclerViewHolder(parent, picturesLoader, emojamsListener, categoriesListener)
            else -> super.onCreateViewHolder(parent, viewType)
        } as BaseRecyclerViewHolder<CategoryRecyclerViewState, Any>
    }

    companion object {
        private const val PAGE_SIZE = 5

        /**
         * These ids must stay distinct for the when above to dispatch correctly, and RECENT_TYPE
         * doubles as the default item type.
         */
        const val RECENT_TYPE = 0
        const val MOMENTS_TYPE = 1
        const val SOURCES_TYPE = 2
        const val CHANNELS_TYPE = 3
        const val MINE_TYPE = 4

        const val FIRST_PAGE = 0
    }
}
