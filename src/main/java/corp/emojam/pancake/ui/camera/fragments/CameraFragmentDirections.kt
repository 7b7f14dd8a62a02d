/*
 * Builds navigation directions for the camera screen. Each companion function returns a
 * NavDirections that holds an action id and, where needed, an argument bundle. Actions without
 * arguments use ActionOnlyNavDirections. The two data classes put their properties into a new
 * Bundle on every call.
 */
package corp.emojam.pancake.ui.camera.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import corp.emojam.pancake.R

/**
 * The private constructor leaves only the nested types and companion functions for callers.
 */
class CameraFragmentDirections private constructor() {
  data class ActionShare(val pathToVideo: String, val emojamId: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_share

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The destination reads its arguments by these string keys, so renaming a key only here
      // breaks that lookup.
      result.putString("path_to_video", this.pathToVideo)
      result.putString("emojam_id", this.emojamId)
      return result
    }
  }

  data class ActionKeyboardTutorial(val source: Int) : NavDirections {
    override fun getActionId(): Int = R.id.action_keyboard_tutorial

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("source", this.source)
      return result
    }
  }

  companion object {
    fun actionCategories(): NavDirections = ActionOnlyNavDirections(R.id.action_categories)

    fun actionAppSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_app_settings)

    fun actionNotificationsUserConsent(): NavDirections = ActionOnlyNavDirections(R.id.action_notifications_user_consent)

    /**
     * Returns the data class typed as NavDirections, so callers see only the action id and bundle.
     */
    fun actionKeyboardTutorial(source: Int): NavDirections = ActionKeyboardTutorial(source)

    fun actionShare(pathToVideo: String, emojamId: String): NavDirections = ActionShare(pathToVideo, emojamId)
  }
}
