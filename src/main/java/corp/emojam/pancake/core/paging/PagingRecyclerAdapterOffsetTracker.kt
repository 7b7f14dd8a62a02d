/*
 * Converts between adapter positions and pages of data that arrive in any order, keyed by page
 * index. Each `updatePage` call stores a page and recomputes the cached total, which `size` then
 * returns. The lookups walk pages from 0 up to the highest stored index, in the same way as that
 * total. A page that is not stored counts as `defaultPageSize` rows, so positions stay stable
 * before earlier pages load.
 */
package corp.emojam.pancake.core.paging

import androidx.recyclerview.widget.RecyclerView
import corp.emojam.pancake.core.paging.payloads.PagingDataPayload
import corp.emojam.pancake.core.paging.payloads.PagingRequestPayload
import kotlin.math.max

class PagingRecyclerAdapterOffsetTracker<RP: PagingRequestPayload, VS>(
    private val defaultPageSize: Int,
    private val defaultPageFactory: (Int) -> PagingDataPayload<RP, VS>
) {

    /**
     * Cached result of `computeInternalSize`; only `updatePage` and `clear` change it.
     */
    private var internalSize: Int = 0
    private val pages: MutableMap<Int, PagingDataPayload<RP, VS>> = mutableMapOf()

    private fun computeInternalSize(): Int {
        if (pages.isEmpty()) {
            return 0
        }

        var size = 0

        // Starts at 0, so page 0 is always walked even if only later pages are stored.
        val lastKnownPage = pages.keys.fold(0) { acc, i -> max(i, acc) }

        // Pages that are not loaded yet count as full default-sized pages
        for (index in lastKnownPage downTo 0) {
            val page = pages[index]
            // With size 20 and pages {0: 20 rows, 2: 5 rows}, the missing page 1 adds 20 and the
            // total is 45.
            size += page?.data?.size ?: defaultPageSize
        }

        return size
    }

    fun clear() {
        internalSize = 0
        pages.clear()
    }

    fun getItemByPosition(position: Int): VS? {
        // Uses the cached total, so positions past the last stored page give null.
        if (position >= internalSize || position == RecyclerView.NO_POSITION) {
            return null
        }

        val lastKnownPage = pages.keys.fold(0) { acc, i -> max(i, acc) }
        var offset = 0
        for (index in 0..lastKnownPage) {
            val page = pages[index]
            offset += page?.data?.size ?: defaultPageSize

            if (position < offset) {
                // Subtracting the page's own size from the running offset gives its start. With
                // the example above, position 25 reaches page 1 at offset 40, so p is 25 - 20 = 5.
                // That page has no data, so the result is null.
                val p = position - (offset - (page?.data?.size ?: defaultPageSize))
                val data = page?.data
                return if (p < (data?.size ?: 0) && data != null) data[p] else null
            }
        }

        return null
    }

    fun getPageByIndex(index: Int): PagingDataPayload<RP, VS> {
        return pages[index] ?: defaultPageFactory(index)
    }

    fun indexOf(item: VS): Int {
        if (pages.isEmpty()) {
            return -1
        }
        var offset = 0

        val lastKnownPage = pages.keys.fold(0) { acc, i -> max(i, acc) }

        // Missing pages are skipped but still move the offset by the default size, so the result
        // matches `getItemByPosition`.
        for (index in 0..lastKnownPage) {
            val page = pages[index]
            val pageSize = page?.data?.size ?: defaultPageSize

            val position = page?.data?.indexOf(item) ?: -1
            if (position != -1) {
                return offset + position
            }

            offset += pageSize
        }

        return -1
    }

    fun size() = internalSize

    /**
     * Position of the first row of page [index]; pages not loaded yet count as full default-sized
     * pages, as in size().
     */
    fun offsetOf(index: Int): Int = (0 until index).sumOf { pages[it]?.data?.size ?: defaultPageSize }

    fun updatePage(page: PagingDataPayload<RP, VS>) {
        // A page with the same index replaces the stored one.
        pages[page.index] = page
        internalSize = computeInternalSize()
    }
}
