/*
 * Builds navigation directions for the actions that leave the keyboard home screen. Two data
 * classes pair an action id with string arguments packed into a Bundle. The companion factories
 * return them as NavDirections for a NavController, or return a direction without arguments for
 * the tutorial.
 */
package corp.emojam.pancake.keyboard.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import corp.emojam.pancake.keyboard.R

class KeyboardHomeFragmentDirections private constructor() {
  data class ActionKeyboardInputIncompatibility(
    val appName: String,
    val emojamId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_keyboard_input_incompatibility

    override fun getArguments(): Bundle {
      val result = Bundle()
      // These keys must match the argument names the destination reads, since
      // KeyboardInputIncompatibilityDialogFragmentArgs exposes them as appName and emojamId.
      result.putString("app_name", this.appName)
      result.putString("emojam_id", this.emojamId)
      return result
    }
  }

  data class ActionKeyboardRestrictedEmojam(
    val channelUrl: String,
    val channelName: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_keyboard_restricted_emojam

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("channel_url", this.channelUrl)
      result.putString("channel_name", this.channelName)
      return result
    }
  }

  companion object {
    fun actionKeyboardInputIncompatibility(appName: String, emojamId: String): NavDirections =
        ActionKeyboardInputIncompatibility(appName, emojamId)

    /**
     * Carries only the action id, so the tutorial destination receives no arguments.
     */
    fun actionKeyboardPlayEmojamTutorial(): NavDirections =
        ActionOnlyNavDirections(R.id.action_keyboard_play_emojam_tutorial)

    fun actionKeyboardRestrictedEmojam(channelUrl: String, channelName: String): NavDirections =
        ActionKeyboardRestrictedEmojam(channelUrl, channelName)
  }
}
