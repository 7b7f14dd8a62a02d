/*
 * Hosts the sign-up navigation graph and answers the pager adapter's back-press callback with the
 * base class's onBackPressed.
 */
package corp.emojam.pancake.ui.sign_up.fragments

import androidx.viewpager2.adapter.NavFragmentStateAdapter
import corp.emojam.pancake.R
import corp.emojam.pancake.core.fragments.BaseNavigationFragment

class SignUpNavigationFragment : BaseNavigationFragment(R.navigation.nav_graph_sign_up),
    NavFragmentStateAdapter.OnNavBackPressed {
    override fun onNavBackPressed() = onBackPressed()
}
