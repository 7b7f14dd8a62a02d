/*
 * Callbacks a moment row uses to report its two button clicks and to start, page and release its
 * emojam loading. Each loading call passes the row as LifecycleOwner together with the moment's
 * view state.
 */
package corp.emojam.pancake.keyboard.recycler.view_holders

import androidx.lifecycle.LifecycleOwner
import corp.emojam.pancake.keyboard.recycler.view_states.KeyboardMomentRecyclerViewState

interface KeyboardMomentRecyclerViewHolderListener {
    fun onOpenEmojamStudioClicked(unit: Unit)
    fun onSignUpOrLogInClicked(unit: Unit)
    fun onMomentItemBindData(owner: LifecycleOwner, viewState: KeyboardMomentRecyclerViewState)
    fun triggerEmojamsByMomentUpdate(owner: LifecycleOwner, viewState: KeyboardMomentRecyclerViewState, page: Int, pageSize: Int)
    fun clearPagingObserversByMoment(owner: LifecycleOwner, viewState: KeyboardMomentRecyclerViewState)
}
