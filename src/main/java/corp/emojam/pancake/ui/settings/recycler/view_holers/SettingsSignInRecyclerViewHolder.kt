/*
 * Decides how the sign-in settings row looks after it is bound. The superclass binds the row
 * first, and then the text now in its title and summary views is read back. A title equal to
 * HIDDEN shows only the progress bar and makes the row unclickable. A summary equal to LOGGED_IN
 * shows the title alone. Any other text shows both the title and the summary.
 */
package corp.emojam.pancake.ui.settings.recycler.view_holers

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import corp.emojam.pancake.core.extensions.gone
import corp.emojam.pancake.core.extensions.visible
import corp.emojam.pancake.databinding.InAppSettingsSignInBinding

class SettingsSignInRecyclerViewHolder @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet?, defStyle: Int = 0
) : Preference(context, attrs, defStyle) {

    companion object {
        /**
         * These are the sentinel texts that the bound views are compared against, so the row's
         * state is set by giving its title or summary one of these values and binding again.
         */
        const val HIDDEN = "hidden"
        const val LOGGED_IN = "logged_in"
    }

    /**
     * Loading is checked first in onBindViewHolder, so it wins: a row whose title is HIDDEN shows
     * the spinner even when its summary is LOGGED_IN.
     */
    private fun isLoading(viewBinding: InAppSettingsSignInBinding): Boolean = viewBinding.title.text == HIDDEN
    private fun isLoggedIn(viewBinding: InAppSettingsSignInBinding): Boolean = viewBinding.summary.text == LOGGED_IN

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        // The superclass must bind first so that the views hold the current title and summary
        // before they are inspected.
        super.onBindViewHolder(holder)
        val viewBinding = InAppSettingsSignInBinding.bind(holder.itemView)

        when {
            isLoading(viewBinding) -> {
                viewBinding.title.gone()
                viewBinding.summary.gone()
                viewBinding.progressBar.visible()
                holder.itemView.isClickable = false
            }
            isLoggedIn(viewBinding) -> {
                viewBinding.title.visible()
                viewBinding.summary.gone()
                viewBinding.progressBar.gone()
                holder.itemView.isClickable = true
            }
            else -> {
                viewBinding.title.visible()
                viewBinding.summary.visible()
                viewBinding.progressBar.gone()
                holder.itemView.isClickable = true
            }
        }
    }
}
