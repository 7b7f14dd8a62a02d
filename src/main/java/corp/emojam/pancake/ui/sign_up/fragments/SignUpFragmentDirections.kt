/*
 * Supplies the argument-free navigation action from the sign-up start screen to the username step.
 */
package corp.emojam.pancake.ui.sign_up.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import corp.emojam.pancake.R

class SignUpFragmentDirections private constructor() {
  companion object {
    public fun actionSignUpSetUsername(): NavDirections = ActionOnlyNavDirections(R.id.action_sign_up_set_username)
  }
}
