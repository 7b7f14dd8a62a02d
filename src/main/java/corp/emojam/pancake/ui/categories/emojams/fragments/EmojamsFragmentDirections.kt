/*
 * Describes the move from the emojams screen to the restricted-emojam disclaimer: the factory
 * returns a NavDirections whose action id picks the graph action and whose bundle carries the
 * channel's URL and name under channel_url and channel_name.
 */
package corp.emojam.pancake.ui.categories.emojams.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import corp.emojam.pancake.R

class EmojamsFragmentDirections private constructor() {
  data class ActionRestrictedEmojamDisclaimer(
    val channelUrl: String,
    val channelName: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_restricted_emojam_disclaimer

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("channel_url", this.channelUrl)
      result.putString("channel_name", this.channelName)
      return result
    }
  }

  companion object {
    fun actionRestrictedEmojamDisclaimer(channelUrl: String, channelName: String): NavDirections =
        ActionRestrictedEmojamDisclaimer(channelUrl, channelName)
  }
}
