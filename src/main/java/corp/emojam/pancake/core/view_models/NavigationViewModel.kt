/*
 * Republishes navigation destination changes as read-only LiveData: callers push a destination
 * through the setter, and observers get the latest one from the exposed property.
 */
package corp.emojam.pancake.core.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDestination

class NavigationViewModel : BaseViewModel() {
    private val _navChangedLiveData = MutableLiveData<NavDestination>()

    val navChangedLiveData: LiveData<NavDestination>
        get() = _navChangedLiveData

    fun setNavigationDestinationChanged(destination: NavDestination) {
        _navChangedLiveData.value = destination
    }
}
