/*
 * Pairs a page's load state with its data for one request.
 */
package corp.emojam.pancake.core.paging.payloads

data class PagingPayload<RP : PagingRequestPayload, VS>(
    val state: PagingStatePayload<RP>,
    val data: PagingDataPayload<RP, VS>
)
