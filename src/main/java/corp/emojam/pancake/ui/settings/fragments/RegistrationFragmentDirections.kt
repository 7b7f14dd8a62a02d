/*
 * Builds the navigation action from registration to forgot password: the factory wraps the email
 * in ActionForgotPassword, which reports the action id and puts the email in its argument Bundle
 * under the key "email".
 */
package corp.emojam.pancake.ui.settings.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import corp.emojam.pancake.R

class RegistrationFragmentDirections private constructor() {
  data class ActionForgotPassword(
    val email: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_forgot_password

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("email", this.email)
      return result
    }

    override fun toString(): String =
        "ActionForgotPassword(email=" + "$email" + ")"
  }

  companion object {
    fun actionForgotPassword(email: String): NavDirections = ActionForgotPassword(email)
  }
}
