/*
 * Builds the move from the e-mail step to the password step of sign-up: the action carries
 * username and email under the same keys that SignUpSetPasswordFragmentArgs.fromBundle reads, so
 * renaming a key on one side breaks the other.
 */
package corp.emojam.pancake.ui.sign_up.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import corp.emojam.pancake.R

class SignUpSetEmailFragmentDirections private constructor() {
  data class ActionSignUpSetPassword(
    val username: String,
    val email: String
  ) : NavDirections {
    override fun getActionId(): Int  = R.id.action_sign_up_set_password

    override fun getArguments(): Bundle  {
        val result = Bundle()
        result.putString("username", this.username)
        result.putString("email", this.email)
        return result
    }
  }

  companion object {
    fun actionSignUpSetPassword(username: String, email: String): NavDirections =
        ActionSignUpSetPassword(username, email)
  }
}
