/*
 * Receives changes of paging state and requests to load a given page with a given size.
 */
package corp.emojam.pancake.core.paging

import corp.emojam.pancake.core.paging.payloads.PagingStatePayload

interface PagingStateChangedCallback {

    fun onPagingStateChanged(
        state: PagingStatePayload.State
    )

    fun triggerPageUpdate(page: Int, pageSize: Int)
}
