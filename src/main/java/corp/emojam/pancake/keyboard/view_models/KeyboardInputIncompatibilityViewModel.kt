/*
 * Backs the keyboard's app-incompatibility warning. It records the user's "do not show again"
 * choice as a tutorial state and loads one emojam by id for the warning's caller. Its dependencies
 * are injected from the input method service's component when the view model is built.
 */
package corp.emojam.pancake.keyboard.view_models

import corp.emojam.pancake.core.live_data.SingleLiveData
import corp.emojam.pancake.core.view_models.BaseViewModel
import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.domain.models.TutorialStatusDomainModel
import corp.emojam.pancake.domain.repositories.EmojamsRepository
import corp.emojam.pancake.domain.use_cases.AcknowledgeTutorialStateUseCase
import corp.emojam.pancake.keyboard.EmojamInputMethodService

import javax.inject.Inject

class KeyboardInputIncompatibilityViewModel : BaseViewModel() {

    @Inject lateinit var acknowledgeTutorialStateUseCase: AcknowledgeTutorialStateUseCase
    @Inject lateinit var emojamsRepository: EmojamsRepository

    init {
        // Injection runs in the constructor, so both lateinit fields are set before any method can
        // be called.
        EmojamInputMethodService.viewModelComponent.inject(this)
    }

    fun acknowledgeAppNotCompatWarning(doNotShowAgain: Boolean) {
        // When the box is left unchecked nothing is stored, so the warning can appear again.
        if (doNotShowAgain) {
            acknowledgeTutorialStateUseCase.acknowledge(TutorialStatusDomainModel.States.DO_NOT_SHOW_WARN_APP_NOT_COMPAT).subscribe()
        }
    }

    fun fetchEmojamById(id: String): SingleLiveData<EmojamDomainModel> {
        val emojamObservable = emojamsRepository.fetchByEmojamId(id)
        // The repository stream is converted to a single-value source and wrapped in
        // SingleLiveData for the caller to observe.
        return SingleLiveData(emojamObservable.toSingle())
    }
}
