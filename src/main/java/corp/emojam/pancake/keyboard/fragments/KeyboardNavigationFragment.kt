/*
 * Hosts the keyboard's navigation graph and adds InBoundsDialogFragmentNavigator to the navigator
 * provider, so graph destinations can use it.
 */
package corp.emojam.pancake.keyboard.fragments

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.NavHostFragment
import corp.emojam.pancake.core.fragments.navigators.InBoundsDialogFragmentNavigator
import corp.emojam.pancake.keyboard.R

class KeyboardNavigationFragment : NavHostFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // super.onCreate runs onCreateNavController, so the custom navigator is already registered
        // when the graph is inflated here.
        navController.graph = navController.navInflater.inflate(R.navigation.nav_graph_keyboard)
    }

    override fun onCreateNavController(navController: NavController) {
        super.onCreateNavController(navController)

        // The navigator gets this host's child fragment manager and this fragment's id, which ties
        // its dialogs to this host.
        navController.navigatorProvider.addNavigator(
            InBoundsDialogFragmentNavigator(
                requireContext(),
                childFragmentManager,
                id
            )
        )
    }
}
