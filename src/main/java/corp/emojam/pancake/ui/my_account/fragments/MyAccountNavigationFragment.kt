/*
 * Hosts the my-account navigation graph through the shared navigation-fragment base.
 */
package corp.emojam.pancake.ui.my_account.fragments

import corp.emojam.pancake.R
import corp.emojam.pancake.core.fragments.BaseNavigationFragment

class MyAccountNavigationFragment: BaseNavigationFragment(R.navigation.nav_graph_my_account)
