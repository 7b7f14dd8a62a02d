/*
 * When enabled, adds a callback to the activity's back dispatcher that is tied to the fragment's
 * view lifecycle. The callback is removed when that view is destroyed, and every back press it
 * receives goes to the given lambda.
 */
package corp.emojam.pancake.core.fragments.delegates

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

class OnBackPressDelegate(private val onBackPressed: () -> Unit) {
    private fun Fragment.addOnBackPressedListener() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        )
    }

    fun onViewCreated(fragment: Fragment, enabled: Boolean) {
        if (enabled) {
            fragment.addOnBackPressedListener()
        }
    }
}
