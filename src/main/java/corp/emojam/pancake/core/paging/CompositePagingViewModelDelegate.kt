/*
 * Keeps one pair of PagingViewModelDelegate and use case for each string id. getById creates a
 * pair on first request, with a fresh use case from useCaseFactory. clearById detaches the owner's
 * LiveData from one delegate and drops its entry. clearByOwner detaches from every delegate but
 * keeps all entries. Calls that omit the id share the default key.
 */
package corp.emojam.pancake.core.paging

import androidx.lifecycle.LifecycleOwner
import corp.emojam.pancake.core.paging.payloads.PagingRequestPayload
import corp.emojam.pancake.core.view_states.BaseRecyclerViewState

class CompositePagingViewModelDelegate<RP : PagingRequestPayload, VS : BaseRecyclerViewState, UC>(
    private val useCaseFactory: () -> UC
) {
    private val pagingDelegates: MutableMap<String, CompositePaging> = mutableMapOf()

    fun clearById(owner: LifecycleOwner, id: String = DEFAULT_ID_VALUE) {
        pagingDelegates[id]?.also {
            it.delegate?.clearLiveData(owner)
        }
        pagingDelegates.remove(id)
    }

    fun clearByOwner(owner: LifecycleOwner) {
        pagingDelegates.values.forEach {
            it.delegate.clearLiveData(owner)
        }
    }

    fun getById(id: String = DEFAULT_ID_VALUE): CompositePaging {
        var compositePaging = pagingDelegates[id]
        if (compositePaging == null) {
            // The factory runs once per new id, and later getById calls for that id return the
            // stored pair.
            compositePaging = CompositePaging(PagingViewModelDelegate(), useCaseFactory.invoke())
            pagingDelegates[id] = compositePaging
        }
        return compositePaging
    }

    inner class CompositePaging(
        val delegate: PagingViewModelDelegate<RP, VS>,
        val useCase: UC
    )

    companion object {
        private const val DEFAULT_ID_VALUE = ""
    }
}
