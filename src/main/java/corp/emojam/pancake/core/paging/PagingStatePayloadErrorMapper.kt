/*
 * Turns any failure of a page request into an error state for that page, so the stream emits a
 * value instead of ending with an error.
 */
package corp.emojam.pancake.core.paging

import corp.emojam.pancake.core.SkipProperty
import corp.emojam.pancake.core.paging.payloads.PagingRequestPayload
import corp.emojam.pancake.core.paging.payloads.PagingStatePayload
import corp.emojam.pancake.core.paging.payloads.PagingStatePayload.State
import io.reactivex.functions.Function
import java.util.Date

class PagingStatePayloadErrorMapper<RP : PagingRequestPayload>(
    private val page: Int,
    private val requestPayload: RP
) : Function<Throwable, PagingStatePayload<RP>> {
    override fun apply(exception: Throwable): PagingStatePayload<RP> {
        return PagingStatePayload<RP>(
            index = page,
            requestPayload = requestPayload,
            state = State.Error(
                exception = SkipProperty(exception),
                createDate = Date()
            )
        )
    }
}
