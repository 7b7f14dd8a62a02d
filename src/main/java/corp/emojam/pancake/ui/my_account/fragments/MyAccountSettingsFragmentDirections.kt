/*
 * Supplies this screen's navigation actions from a companion factory; the private constructor
 * prevents instances, and the link action carries no arguments.
 */
package corp.emojam.pancake.ui.my_account.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import corp.emojam.pancake.R

class MyAccountSettingsFragmentDirections private constructor() {
  companion object {
    fun actionLinkYoutubeAccount(): NavDirections =
      ActionOnlyNavDirections(R.id.action_link_youtube_account)
  }
 }
