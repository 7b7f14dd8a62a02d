/*
 * Supplies the hosting activity's default ViewModel factory on each call, and requireActivity
 * throws if the fragment is not attached.
 */
package corp.emojam.pancake.ui.categories.category.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment): Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory =
            fragment.requireActivity().defaultViewModelProviderFactory
}
