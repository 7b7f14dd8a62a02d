/*
 * Tracks the load state of one page, identified by index and request payload, and the is* helpers
 * report which State variant is currently held.
 */
package corp.emojam.pancake.core.paging.payloads

import corp.emojam.pancake.core.SkipProperty
import java.util.Date

data class PagingStatePayload<RP : PagingRequestPayload>(
    val index: Int,
    val requestPayload: RP,
    val state: State
) {

    /**
     * Init and Pending always report false here, because only Error and Success override isEmpty.
     */
    fun isEmpty(): Boolean = state.isEmpty

    fun isPending(): Boolean = state is State.Pending

    fun isSuccess(): Boolean = state is State.Success

    fun isError(): Boolean = state is State.Error

    sealed class State(open val isEmpty: Boolean = false) {

        object Init : State()

        data class Pending(val isFirstPage: Boolean = false) : State()

        data class Error(
            val isFirstPage: Boolean = false,
            override val isEmpty: Boolean = false,
            val createDate: Date,
            val exception: SkipProperty<Throwable>
        ) : State(isEmpty)

        /**
         * Success must state isEmpty explicitly, since it has no default, unlike Error.
         */
        data class Success(
            val isFirstPage: Boolean = false,
            override val isEmpty: Boolean,
            val createDate: Date
        ) : State(isEmpty)
    }
}
