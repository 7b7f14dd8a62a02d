/*
 * Pages emojam items into the camera list and builds one of two view holders for each item: a full
 * emojam cell wired to the pictures loader and listener, or a blank cell. Pages hold PAGE_SIZE
 * items and are requested with an empty payload. Any other view type falls back to the parent
 * adapter.
 */
package corp.emojam.pancake.ui.camera.recycler.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import corp.emojam.pancake.core.paging.PagingRecyclerAdapter
import corp.emojam.pancake.core.paging.payloads.EmptyPagingRequestPayload
import corp.emojam.pancake.core.recycler.view_holders.BaseRecyclerViewHolder
import corp.emojam.pancake.framework.providers.pictures.PicturesLoader
import corp.emojam.pancake.ui.camera.recycler.view_holders.CameraBlankEmojamRecyclerViewHolder
import corp.emojam.pancake.ui.camera.recycler.view_holders.CameraEmojamRecyclerViewHolder
import corp.emojam.pancake.ui.camera.recycler.view_holders.CameraEmojamRecyclerViewHolder.CameraEmojamPayload
import corp.emojam.pancake.ui.camera.recycler.view_holders.listeners.CameraEmojamRecyclerViewHolderListener
import corp.emojam.pancake.ui.camera.recycler.view_states.CameraEmojamRecyclerViewState

/**
 * PREVENT_WHEN_EMPTY makes RecyclerView hold back restoring its saved state until the adapter has
 * items.
 */
class CameraEmojamRecyclerAdapter(
    private val picturesLoader: PicturesLoader,
    private val listener: CameraEmojamRecyclerViewHolderListener
) : PagingRecyclerAdapter<
        EmptyPagingRequestPayload,
        CameraEmojamRecyclerViewState,
        CameraEmojamPayload
        >(
    RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY,
    0,
    0,
    PAGE_SIZE,
    EmptyPagingRequestPayload(),
    5
) {
    companion object {
        const val FIRST_PAGE = 0
        const val PAGE_SIZE = 20
        /**
         * The blank item sits at index 0 because the data mapper puts it at the head of page 0,
         * the page numbered FIRST_PAGE.
         */
        const val BLANK_POSITION = 0
        /**
         * These values match the first argument the data mapper gives each view state: 1 for the
         * blank head item and 0 for every emojam.
         */
        const val EMOJAM_TYPE = 0
        const val BLANK_TYPE = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<CameraEmojamRecyclerViewState, CameraEmojamPayload> =
            when (viewType) {
                EMOJAM_TYPE ->
                    CameraEmojamRecyclerViewHolder(parent, picturesLoader, listener)
                BLANK_TYPE ->
                    CameraBlankEmojamRecyclerViewHolder(parent)
                else ->
                    super.onCreateViewHolder(parent, viewType)
            }

}
