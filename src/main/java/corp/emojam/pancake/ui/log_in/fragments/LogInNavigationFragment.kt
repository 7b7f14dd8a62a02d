/*
 * Hosts the log-in navigation graph and, when the pager adapter reports a back press, sends it to
 * the inherited back-press handling.
 */
package corp.emojam.pancake.ui.log_in.fragments

import androidx.viewpager2.adapter.NavFragmentStateAdapter
import corp.emojam.pancake.R
import corp.emojam.pancake.core.fragments.BaseNavigationFragment

class LogInNavigationFragment :
    BaseNavigationFragment(R.navigation.nav_graph_log_in),
    NavFragmentStateAdapter.OnNavBackPressed {

    override fun onNavBackPressed() = onBackPressed()
}
