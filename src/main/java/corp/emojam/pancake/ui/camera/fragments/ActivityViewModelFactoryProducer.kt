/*
 * When invoked, returns the host activity's default view model factory; requireActivity throws if
 * the fragment is not attached then.
 */
package corp.emojam.pancake.ui.camera.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
