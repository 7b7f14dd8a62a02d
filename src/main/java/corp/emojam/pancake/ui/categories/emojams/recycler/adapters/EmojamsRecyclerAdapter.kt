/*
 * Shows a paged list of emojam rows and picks a public or a restricted view holder for each row by
 * its view type. Paging setup goes to the PagingRecyclerAdapter base, and this class only builds
 * holders. Both holder kinds share the same pictures loader, origin and listener. Both read their
 * emojam through EmojamRecyclerViewState::emojam.
 */
package corp.emojam.pancake.ui.categories.emojams.recycler.adapters

import android.view.ViewGroup
import corp.emojam.pancake.core.paging.PagingRecyclerAdapter
import corp.emojam.pancake.core.paging.payloads.EmptyPagingRequestPayload
import corp.emojam.pancake.core.recycler.view_holders.BaseRecyclerViewHolder
import corp.emojam.pancake.framework.providers.pictures.PicturesLoader
import corp.emojam.pancake.ui.categories.emojams.recycler.view_holders.EmojamRecyclerViewHolder
import corp.emojam.pancake.ui.categories.emojams.recycler.view_holders.EmojamRecyclerViewHolder.EmojamPayload
import corp.emojam.pancake.ui.categories.emojams.recycler.view_holders.EmojamRecyclerViewHolder.Origin
import corp.emojam.pancake.ui.categories.emojams.recycler.view_holders.RestrictedEmojamViewHolder
import corp.emojam.pancake.ui.categories.emojams.recycler.view_holders.listeners.EmojamRecyclerViewHolderListener
import corp.emojam.pancake.ui.categories.emojams.recycler.view_states.EmojamRecyclerViewState

/**
 * Pages start at 0 with 20 items each, and a threshold of 1 gives no head start: the next page is
 * asked for once the last item is reached.
 */
class EmojamsRecyclerAdapter(
    private val picturesLoader: PicturesLoader,
    private val origin: Origin,
    private val listener: EmojamRecyclerViewHolderListener
) : PagingRecyclerAdapter<EmptyPagingRequestPayload, EmojamRecyclerViewState, EmojamPayload>(
    firstIndex = FIRST_PAGE,
    defaultItemType = EMOJAM_PUBLIC_TYPE,
    defaultPageSize = PAGE_SIZE,
    defaultRequestPayload = EmptyPagingRequestPayload(),
    threshold = 1
) {

    companion object {
        const val FIRST_PAGE = 0
        const val PAGE_SIZE = 20

        /**
         * View type ids. 0 is also passed to the base as defaultItemType.
         */
        const val EMOJAM_PUBLIC_TYPE = 0
        const val EMOJAM_RESTRICTED_TYPE = 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewHolder<EmojamRecyclerViewState, EmojamPayload> {
        // Any other view type is handed back to super.onCreateViewHolder.
        return when (viewType) {
            // The public and restricted holders take the same arguments. They differ only in the
            // lock icon and the faded image that the restricted one sets up.
            EMOJAM_PUBLIC_TYPE -> EmojamRecyclerViewHolder(parent, origin, picturesLoader, listener, EmojamRecyclerViewState::emojam)
            EMOJAM_RESTRICTED_TYPE -> RestrictedEmojamViewHolder(parent, origin, picturesLoader, listener, EmojamRecyclerViewState::emojam)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
