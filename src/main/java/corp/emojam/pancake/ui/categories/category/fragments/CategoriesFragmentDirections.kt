/*
 * Builds NavDirections values for three navigation actions, each pairing an action resource id
 * with a Bundle holding that action's arguments.
 */
package corp.emojam.pancake.ui.categories.category.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import corp.emojam.pancake.R

class CategoriesFragmentDirections private constructor() {
  companion object {
    fun actionEmojams(
      id: String,
      title: String,
      source: Int
    ): NavDirections = ActionEmojams(id, title, source)

    /**
     * The settings action carries no arguments, so the library's ActionOnlyNavDirections is
     * enough; it supplies an empty bundle.
     */
    fun actionAppSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_app_settings)

    fun actionRestrictedEmojamDisclaimer(
      channelUrl: String,
      channelName: String
    ): NavDirections = ActionRestrictedEmojamDisclaimer(channelUrl, channelName)
  }

  /**
   * As a data class, two instances with equal arguments compare equal.
   */
  data class ActionEmojams(
    val id: String,
    val title: String,
    val source: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_emojams

    /**
     * Bundle keys are plain strings, so the receiving destination must read exactly "id", "title"
     * and "source".
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("id", this.id)
      result.putString("title", this.title)
      result.putInt("source", this.source)
      return result
    }
  }

  data class ActionRestrictedEmojamDisclaimer(
    val channelUrl: String,
    val channelName: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_restricted_emojam_disclaimer

    override fun getArguments(): Bundle {
      val result = Bundle()
      // These keys are snake_case and differ from the camelCase property names, so renaming a
      // property does not change the key.
      result.putString("channel_url", this.channelUrl)
      result.putString("channel_name", this.channelName)
      return result
    }
  }
}
