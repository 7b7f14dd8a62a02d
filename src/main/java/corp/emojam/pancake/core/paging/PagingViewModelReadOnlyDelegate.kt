/*
 * Read-only view of the paging delegate for callers that only observe paging state or detach
 * observers.
 */
package corp.emojam.pancake.core.paging

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import corp.emojam.pancake.core.paging.payloads.PagingRequestPayload
import corp.emojam.pancake.core.paging.payloads.PagingStatePayload

interface PagingViewModelReadOnlyDelegate<RP: PagingRequestPayload> {

    /**
     * Stores the state of looking for a page
     */
    val pageStatePayloadsLiveData: LiveData<PagingStatePayload<RP>>

    /**
     * Removes the owner's observers and drops the per-page data LiveData in the implementation.
     */
    fun clearLiveData(owner: LifecycleOwner)
}
