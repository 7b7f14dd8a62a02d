/*
 * Passes navigation requests to observers of navigationLiveData. navigateTo stores each request in
 * a ConsumerLiveData through setValue, so navigateTo must be called on the main thread.
 */
package corp.emojam.pancake.ui.settings.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import corp.emojam.pancake.core.live_data.ConsumerLiveData
import corp.emojam.pancake.core.view_models.BaseViewModel
import corp.emojam.pancake.ui.settings.view_states.RegistrationNavigationViewState

class RegistrationViewModel: BaseViewModel() {

    private val _navigationLiveData: MutableLiveData<RegistrationNavigationViewState> = ConsumerLiveData()
    val navigationLiveData: LiveData<RegistrationNavigationViewState>
        get() = _navigationLiveData

    fun navigateTo(viewState: RegistrationNavigationViewState) {
        _navigationLiveData.value = viewState
    }
}
