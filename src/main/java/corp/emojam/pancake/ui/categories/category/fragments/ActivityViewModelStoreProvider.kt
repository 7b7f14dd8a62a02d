/*
 * Returns the hosting activity's ViewModelStore when invoked, and requireActivity throws while the
 * fragment is detached.
 */
package corp.emojam.pancake.ui.categories.category.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment): Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
