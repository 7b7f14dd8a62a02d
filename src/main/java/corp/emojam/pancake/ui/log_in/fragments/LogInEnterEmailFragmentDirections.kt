/*
 * Navigation directions from the email step: builds the action to the password step, putting the
 * email under the "email" argument key. The private constructor leaves the companion factory as
 * the entry point.
 */
package corp.emojam.pancake.ui.log_in.fragments

import android.os.Bundle

import androidx.navigation.NavDirections

import corp.emojam.pancake.R

class LogInEnterEmailFragmentDirections private constructor() {
  data class ActionLogInEnterPassword(
    val email: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_log_in_enter_password

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("email", this.email)
      return result
    }
  }

  companion object {
    fun actionLogInEnterPassword(email: String): NavDirections =
        ActionLogInEnterPassword(email)
  }
}
