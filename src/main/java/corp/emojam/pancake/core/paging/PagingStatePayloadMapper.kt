/*
 * Maps a list result for one page into a paging state. The page index and request payload are
 * carried through so observers can tell which request the state belongs to.
 */
package corp.emojam.pancake.core.paging

import corp.emojam.pancake.core.paging.payloads.PagingRequestPayload
import corp.emojam.pancake.core.paging.payloads.PagingStatePayload
import corp.emojam.pancake.core.paging.payloads.PagingStatePayload.State
import corp.emojam.pancake.domain.models.ListResultDomainModel
import io.reactivex.functions.Function
import java.util.Date

class PagingStatePayloadMapper<RP : PagingRequestPayload>(
    private val page: Int,
    private val requestPayload: RP
) : Function<ListResultDomainModel, PagingStatePayload<RP>> {
    override fun apply(input: ListResultDomainModel): PagingStatePayload<RP> {
        // The `when` covers both result states; a new state would stop this from compiling.
        return when (input.state) {
            ListResultDomainModel.State.PENDING -> {
                PagingStatePayload<RP>(
                    index = page,
                    requestPayload = requestPayload,
                    state = State.Pending()
                )
            }
            ListResultDomainModel.State.SUCCESS -> {
                PagingStatePayload<RP>(
                    index = page,
                    requestPayload = requestPayload,
                    state = State.Success(
                        isEmpty = input.isEmpty,
                        createDate = Date(input.timestamp * 1000)
                    )
                )
            }
        }
    }
}
