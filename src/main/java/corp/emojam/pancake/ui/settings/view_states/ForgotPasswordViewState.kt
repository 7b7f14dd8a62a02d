/*
 * States of a password-reset request: sending, succeeded, or failed with its cause.
 */
package corp.emojam.pancake.ui.settings.view_states

sealed class ForgotPasswordViewState {

    object Sending : ForgotPasswordViewState()

    object Success : ForgotPasswordViewState()

    data class Error(val exception: Throwable) : ForgotPasswordViewState()
}
