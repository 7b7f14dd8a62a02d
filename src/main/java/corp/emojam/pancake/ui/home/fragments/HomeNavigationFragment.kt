/*
 * Hosts the home navigation graph by passing its resource ID to BaseNavigationFragment.
 */
package corp.emojam.pancake.ui.home.fragments

import corp.emojam.pancake.R
import corp.emojam.pancake.core.fragments.BaseNavigationFragment

class HomeNavigationFragment: BaseNavigationFragment(R.navigation.nav_graph_home)
