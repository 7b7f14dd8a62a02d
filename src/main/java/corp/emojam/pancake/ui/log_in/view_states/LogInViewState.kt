/*
 * Sealed set of log-in view states; its only case wraps a Throwable.
 */
package corp.emojam.pancake.ui.log_in.view_states

sealed class LogInViewState {
    data class Error(val exception: Throwable) : LogInViewState()
}
