/*
 * Navigation event carrying the email for the forgot-password step.
 */
package corp.emojam.pancake.ui.settings.view_states

sealed class RegistrationNavigationViewState {
    data class ForgotPassword(val email: String) : RegistrationNavigationViewState()
}
