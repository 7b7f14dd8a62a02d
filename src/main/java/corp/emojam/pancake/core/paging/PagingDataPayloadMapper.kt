/*
 * RxJava Function that wraps a loaded item list into a PagingDataPayload. The page number and
 * request payload are fixed when the mapper is built. The boolean argument is always false.
 */
package corp.emojam.pancake.core.paging

import corp.emojam.pancake.core.paging.payloads.PagingDataPayload
import corp.emojam.pancake.core.paging.payloads.PagingRequestPayload
import io.reactivex.functions.Function

class PagingDataPayloadMapper<RP : PagingRequestPayload, VS : Any>(
    private val page: Int,
    private val requestPayload: RP
) : Function<List<VS>, PagingDataPayload<RP, VS>> {

    override fun apply(input: List<VS>): PagingDataPayload<RP, VS> =
        PagingDataPayload(page, requestPayload, false, input)

}
