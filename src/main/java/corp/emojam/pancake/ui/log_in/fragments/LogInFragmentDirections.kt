/*
 * Holds the single navigation action from the log-in screen to the email-entry step, which is
 * built from its action id alone.
 */
package corp.emojam.pancake.ui.log_in.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import corp.emojam.pancake.R

class LogInFragmentDirections private constructor() {
    companion object {
        fun actionLogInEnterEmail(): NavDirections =
            ActionOnlyNavDirections(R.id.action_log_in_enter_email)
    }
}
