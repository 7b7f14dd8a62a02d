/*
 * Shows fragment destinations of the navigation graph by adding each one into a single container,
 * so earlier fragments stay underneath, and gives each one its own FragmentManager back stack
 * entry. A deque of destination ids mirrors those entries, and each entry name joins its 1-based
 * depth with the id. navigate names the new entry with size + 1 before pushing the id, and
 * popBackStack pops the entry named with the current size before removing the id, so the names
 * keep matching. The deque is saved and restored as an int array. Both operations refuse to act
 * once the FragmentManager has saved its state.
 */
package corp.emojam.pancake.core.fragments.navigators

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import java.util.ArrayDeque

@Navigator.Name("inBoundsDialog")
class InBoundsDialogFragmentNavigator(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val containerId: Int
) : Navigator<FragmentNavigator.Destination>() {
    /**
     * Ids pushed by this navigator, oldest first; its size is the depth used in entry names, so it
     * must change in step with the FragmentManager back stack.
     */
    private val backStack = ArrayDeque<Int>()

    /**
     * Example: the third push of destination 7 is named "3-7", and popping at depth 3 rebuilds
     * that same name.
     */
    private fun generateBackStackName(backStackIndex: Int, destId: Int) = "${backStackIndex}-${destId}"

    // -1 means "no animation set" in NavOptions, while FragmentTransaction expects 0 for none
    private fun FragmentTransaction.setCustomAnimation(navOptions: NavOptions?) {
        val enterAnim = navOptions?.enterAnim ?: -1
        val exitAnim = navOptions?.exitAnim ?: -1
        val popEnterAnim = navOptions?.popEnterAnim ?: -1
        val popExitAnim = navOptions?.popExitAnim ?: -1
        // Custom animations are set only when at least one is given. Example: only enterAnim given
        // yields (enterAnim, 0, 0, 0).
        if (enterAnim != -1 ||
            exitAnim != -1 ||
            popEnterAnim != -1 ||
            popExitAnim != -1
        ) {
            setCustomAnimations(
                if (enterAnim == -1) 0 else enterAnim,
                if (exitAnim == -1) 0 else exitAnim,
                if (popEnterAnim == -1) 0 else popEnterAnim,
                if (popExitAnim == -1) 0 else popExitAnim
            )
        }
    }

    override fun onSaveState(): Bundle? = Bundle().apply {
        putIntArray(KEY_BACK_STACK_IDS, backStack.toIntArray())
    }
    override fun onRestoreState(savedState: Bundle) {
        // A missing array leaves the current deque as it is; otherwise its contents are replaced
        // in saved order.
        savedState.getIntArray(KEY_BACK_STACK_IDS)?.let {
            backStack.clear()
            backStack.addAll(it.toList())
        }
    }

    override fun popBackStack(): Boolean {
        if (backStack.isEmpty()) {
            return false
        }
        // FragmentManager throws on back stack changes after its state is saved, so the pop is
        // reported as not done.
        if (fragmentManager.isStateSaved) {
            return false
        }
        val destId = backStack.peekLast() ?: return false
        // Inclusive pop removes the named entry itself together with anything added above it.
        fragmentManager.popBackStack(
            generateBackStackName(backStack.size, destId),
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        backStack.removeLast()
        return true
    }

    override fun createDestination() = FragmentNavigator.Destination(this)

    override fun navigate(
        destination: FragmentNavigator.Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Extras?
    ): NavDestination? {
        if (fragmentManager.isStateSaved) {
            return null
        }
        var className = destination.className
        // A leading dot marks a name relative to the app package, so ".ui.Foo" becomes the package
        // name followed by ".ui.Foo".
        if (className.first() == '.') {
            className = "${context.packageName}$className"
        }
        val destId = destination.id
        // If the manager already finds a fragment by this id, nothing is pushed and null reports
        // that no navigation happened.
        if (fragmentManager.findFragmentById(destId) != null) {
            return null
        }
        val ft = fragmentManager.beginTransaction()
        ft.setCustomAnimation(navOptions)
        val frag = fragmentManager.fragmentFactory.instantiate(
            context.classLoader,
            className
        )
        frag.arguments = args
        // add rather than replace keeps the fragment below alive and on screen.
        ft.add(containerId, frag)
        ft.setPrimaryNavigationFragment(frag)
        // Named with the depth this entry will have once the id is pushed below.
        ft.addToBackStack(generateBackStackName(backStack.size + 1, destId))
        if (navigatorExtras is FragmentNavigator.Extras) {
            navigatorExtras.sharedElements.forEach {
                ft.addSharedElement(it.key, it.value)
            }
        }
        ft.setReorderingAllowed(true)
        ft.commit()
        // The commit succeeded, update our view of the world
        backStack.add(destId)
        return destination
    }

    companion object {
        private const val KEY_BACK_STACK_IDS = "86e49c6a-d9a8-4264-a110-9d92722731ed"
    }
}
