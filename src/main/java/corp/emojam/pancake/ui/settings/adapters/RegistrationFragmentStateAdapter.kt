/*
 * Feeds a two-page pager with a sign-up page at position 0 and a log-in page at position 1, and
 * maps the same positions to title strings. Each page is a navigation fragment that can handle
 * back presses itself, and onBackPressed asks the fragment at a given position whether it consumed
 * the press.
 */
package corp.emojam.pancake.ui.settings.adapters

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.NavFragmentStateAdapter

import corp.emojam.pancake.R
import corp.emojam.pancake.core.fragments.BaseNavigationFragment
import corp.emojam.pancake.ui.log_in.fragments.LogInNavigationFragment
import corp.emojam.pancake.ui.sign_up.fragments.SignUpNavigationFragment

import java.util.Locale

import kotlin.annotation.AnnotationRetention

class RegistrationFragmentStateAdapter(
    lifecycle: Lifecycle,
    fm: FragmentManager
) : NavFragmentStateAdapter<NavFragmentStateAdapter.OnNavBackPressed>(fm, lifecycle) {

    /**
     * Source-only marker for Int parameters that should be one of the constants below; nothing
     * checks it at run time.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Position {
        companion object {
            const val SIGN_UP = 0
            const val LOG_IN = 1
        }
    }

    companion object {
        private const val COUNT = 2
    }

    override fun createFragment(position: Int): Fragment {
        // Any other position throws IllegalStateException, and with COUNT 2 the message reads
        // "Position must be between [0, 1]".
        return when (position) {
            Position.SIGN_UP -> SignUpNavigationFragment()
            Position.LOG_IN -> LogInNavigationFragment()
            else -> error(String.format(Locale.getDefault(), "Position must be between [0, %d]", COUNT - 1))
        }
    }

    @StringRes
    fun geTitle(@Position position: Int): Int {
        return when (position) {
            Position.SIGN_UP -> R.string.sign_up_sign_in_sign_up_title
            Position.LOG_IN -> R.string.sign_up_sign_in_log_in_title
            else -> error(String.format(Locale.getDefault(), "Position must be between [0, %d]", COUNT - 1))
        }
    }

    fun onBackPressed(@Position position: Int): Boolean {
        // Gives false when no fragment exists yet at that position or when the fragment did not
        // handle the press.
        return getFragment(position)?.onNavBackPressed() == true
    }

    override fun getItemCount(): Int {
        return COUNT
    }

}
