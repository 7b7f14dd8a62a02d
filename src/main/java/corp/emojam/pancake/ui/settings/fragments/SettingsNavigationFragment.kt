/*
 * Hosts the settings navigation graph by handing its resource to the base navigation fragment.
 */
package corp.emojam.pancake.ui.settings.fragments

import corp.emojam.pancake.R
import corp.emojam.pancake.core.fragments.BaseNavigationFragment

class SettingsNavigationFragment : BaseNavigationFragment(R.navigation.nav_graph_settings)
