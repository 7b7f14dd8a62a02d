/*
 * Returns the host activity's view model store when invoked, letting fragments share
 * activity-scoped view models.
 */
package corp.emojam.pancake.ui.camera.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
