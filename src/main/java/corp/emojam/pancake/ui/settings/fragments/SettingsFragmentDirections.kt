/*
 * Builds the NavDirections that SettingsFragment hands to the nav controller. Three actions carry
 * only an action id, while the keyboard tutorial action also carries an integer argument in a
 * Bundle.
 */
package corp.emojam.pancake.ui.settings.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import corp.emojam.pancake.R

/**
 * The constructor is private, so instances come only from the companion factories.
 */
class SettingsFragmentDirections private constructor() {
  data class ActionKeyboardTutorial(
    val source: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_keyboard_tutorial

    /**
     * A fresh Bundle is built on each call; the destination must read the value under the same
     * "source" key.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("source", this.source)
        return result
    }
  }

  companion object {
    public fun actionNotificationsUserConsent(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notifications_user_consent)

    public fun actionMyAccount(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_account)

    public fun actionRegistration(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registration)

    public fun actionKeyboardTutorial(source: Int): NavDirections = ActionKeyboardTutorial(source)
  }
}
