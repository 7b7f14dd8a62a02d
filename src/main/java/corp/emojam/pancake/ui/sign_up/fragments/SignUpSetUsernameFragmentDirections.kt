/*
 * Builds the navigation action from the username step to the email step, storing the username in a
 * Bundle under the key "username".
 */
package corp.emojam.pancake.ui.sign_up.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import corp.emojam.pancake.R

/**
 * The private constructor blocks instances, so callers go through the companion factory.
 */
class SignUpSetUsernameFragmentDirections private constructor() {
  data class ActionSignUpSetEmail(
    val username: String
  ) : NavDirections {
    override fun getActionId(): Int  = R.id.action_sign_up_set_email

    override fun getArguments(): Bundle  {
        val result = Bundle()
        result.putString("username", this.username)
        return result
    }
  }

  companion object {
    fun actionSignUpSetEmail(username: String): NavDirections =
        ActionSignUpSetEmail(username)
  }
}
