/*
 * Models sign-up screen state; its single case carries the failure's Throwable.
 */
package corp.emojam.pancake.ui.sign_up.view_states

sealed class SignUpViewState {
    data class Error(val exception: Throwable) : SignUpViewState()
}
