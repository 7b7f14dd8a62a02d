/*
 * Supplies the paged list of emojams for one keyboard moment and picks a public or restricted view
 * holder for each item type. Paging state and fallback holder creation come from
 * PagingRecyclerAdapter. This class only fixes the page constants, the default request and the
 * holder choice, and it hands every holder it builds the same pictures loader and listener.
 */
package corp.emojam.pancake.keyboard.recycler.adapters

import android.view.ViewGroup
import corp.emojam.pancake.core.paging.PagingRecyclerAdapter
import corp.emojam.pancake.core.recycler.view_holders.BaseRecyclerViewHolder
import corp.emojam.pancake.domain.models.MomentDomainModel
import corp.emojam.pancake.framework.providers.pictures.PicturesLoader
import corp.emojam.pancake.keyboard.recycler.view_holders.KeyboardEmojamRecyclerViewHolder
import corp.emojam.pancake.keyboard.recycler.view_holders.KeyboardEmojamRecyclerViewHolderListener
import corp.emojam.pancake.keyboard.recycler.view_holders.KeyboardRestrictedEmojamRecyclerViewHolder
import corp.emojam.pancake.keyboard.recycler.view_states.KeyboardEmojamRecyclerViewState
import corp.emojam.pancake.keyboard.recycler.view_states.KeyboardMomentRecyclerViewState

class KeyboardEmojamsRecyclerAdapter(
    private val picturesLoader: PicturesLoader,
    private val listener: KeyboardEmojamRecyclerViewHolderListener
) : PagingRecyclerAdapter<
        KeyboardMomentRecyclerViewState,
        KeyboardEmojamRecyclerViewState,
        KeyboardEmojamRecyclerViewHolder.KeyboardEmojamPayload
        >(
    firstIndex = FIRST_PAGE,
    defaultItemType = EMOJAM_PUBLIC_TYPE,
    defaultPageSize = PAGE_SIZE,
    defaultRequestPayload = KeyboardMomentRecyclerViewState(MomentDomainModel.ALL),
    threshold = 1
) {

    companion object {
        /**
         * These view type codes are matched in onCreateViewHolder. The public code is also the
         * adapter's default item type.
         */
        const val EMOJAM_PUBLIC_TYPE = 0
        const val EMOJAM_RESTRICTED_TYPE = 1

        /**
         * Pages hold 20 items and are counted from index 0.
         */
        const val PAGE_SIZE = 20
        const val FIRST_PAGE = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<KeyboardEmojamRecyclerViewState, KeyboardEmojamRecyclerViewHolder.KeyboardEmojamPayload> {
        return when(viewType) {
            EMOJAM_PUBLIC_TYPE -> KeyboardEmojamRecyclerViewHolder(parent, picturesLoader, listener)
            EMOJAM_RESTRICTED_TYPE -> KeyboardRestrictedEmojamRecyclerViewHolder(parent, picturesLoader, listener)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

}
