/*
 * Holds one page of items, identified by index and request; items may be null.
 */
package corp.emojam.pancake.core.paging.payloads

data class PagingDataPayload<RP : PagingRequestPayload, VS>(
    val index: Int,
    val requestPayload: RP,
    val isPlaceholder: Boolean = false,
    val data: List<VS?>
) {
    fun isEmpty(): Boolean = data.isEmpty()
}
