/*
 * Watches the last fully visible row of a linear list as it scrolls. It turns that row into a page
 * index and reports `onPageJump` only when the page changes. It reports `onEndOfLastPage` whenever
 * the row is close to the end of the list. The end check runs on every scroll event that meets it,
 * so the callback can fire many times for the same page.
 */
package corp.emojam.pancake.core.paging

import androidx.recyclerview.widget.RecyclerView
import corp.emojam.pancake.core.extensions.linearLayoutManager

/**
 * Reports page changes while scrolling and when the end of the last page is near.
 * A threshold of -1 disables the listener.
 */
class PagingRecyclerScrollListener(
    firstPage: Int,
    private val pageSize: Int,
    private val threshold: Int = defaultThreshold(pageSize),
    private val listener: PagingRecyclerScrollCallback
) : RecyclerView.OnScrollListener() {

    /**
     * Holds the page reported last; it starts at `firstPage` and can be changed from outside.
     */
    var lastKnownPage = firstPage

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (threshold == -1) {
            return
        }

        val layoutManager = recyclerView.linearLayoutManager
        val lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()

        // With page size 20, row 45 gives page 2. `NO_POSITION` (-1) gives -0.05, which truncates
        // to page 0.
        val currentPage = getCurrentPage(pageSize, lastCompletelyVisibleItemPosition)
        if (lastKnownPage != currentPage) {
            lastKnownPage = currentPage
            listener.onPageJump(currentPage)
        }

        val totalItemCount = layoutManager.itemCount

        val visibleThreshold = pageSize - threshold

        // With page size 20 and threshold 5, 60 rows and last visible row 56 give 4 <= 5. Since 56
        // >= 15 and 60 > 5, `onEndOfLastPage(2)` fires.
        val isEndOfTotalItems = totalItemCount - lastCompletelyVisibleItemPosition <= threshold
        val isEndOfLastPage = lastCompletelyVisibleItemPosition > 0
                && lastCompletelyVisibleItemPosition >= visibleThreshold
                && isEndOfTotalItems
                && totalItemCount > threshold

        if (isEndOfLastPage) {
            listener.onEndOfLastPage(currentPage)
        }
    }

    interface PagingRecyclerScrollCallback {
        fun onEndOfLastPage(page: Int)
        fun onPageJump(page: Int)
    }

    companion object {
        /**
         * A page size of 20 gives 5; sizes under 4 give 0, so only the very last row triggers the
         * end check.
         */
        fun defaultThreshold(pageSize: Int): Int = pageSize / 4

        fun getCurrentPage(pageSize: Int, currentPosition: Int): Int {
            return (currentPosition / pageSize.toFloat()).toInt()
        }
    }
}
