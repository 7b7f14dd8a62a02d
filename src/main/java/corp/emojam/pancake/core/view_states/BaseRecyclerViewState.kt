/*
 * Base list-item view state with a view type and a string identifier.
 */
package corp.emojam.pancake.core.view_states

abstract class BaseRecyclerViewState(open val type: Int): BaseViewState {
    abstract fun identifier(): String
}
