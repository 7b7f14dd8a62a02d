/*
 * Navigation host that inflates its graph from a resource in onCreate and reports every
 * destination change to an activity-scoped NavigationViewModel. It removes its listener in
 * onDestroy.
 */
package corp.emojam.pancake.core.fragments

import android.os.Bundle

import androidx.annotation.CallSuper
import androidx.annotation.NavigationRes
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment

import corp.emojam.pancake.core.view_models.NavigationViewModel

abstract class BaseNavigationFragment(
    @NavigationRes private val navGraphResId: Int
) : NavHostFragment(), NavController.OnDestinationChangedListener {

    private val navigationViewModel by activityViewModels<NavigationViewModel>()

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController.setGraph(
            navController.navInflater.inflate(navGraphResId)
        )
        navController.addOnDestinationChangedListener(
            this
        )
    }

    @CallSuper
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // The activity scope lets the activity and sibling fragments observe destinations from
        // this host.
        navigationViewModel.setNavigationDestinationChanged(destination)
    }

    @CallSuper
    override fun onDestroy() {
        // Removed before super.onDestroy so the controller keeps no reference to this destroyed
        // fragment.
        navController.removeOnDestinationChangedListener(this)
        super.onDestroy()
    }

    fun onBackPressed(): Boolean {
        return navController.navigateUp()
    }

    fun popToRoot() {
        // Pops every entry above the start destination and keeps the start destination itself;
        // does nothing if the start destination is not on the back stack.
        navController.popBackStack(navController.graph.startDestination, false)
    }
}
