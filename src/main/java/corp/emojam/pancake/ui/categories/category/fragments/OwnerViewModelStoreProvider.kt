/*
 * Calls ownerProducer on every invocation and returns that owner's ViewModelStore, so the owner is
 * resolved lazily.
 */
package corp.emojam.pancake.ui.categories.category.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(
        private val ownerProducer: () -> ViewModelStoreOwner
): Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
