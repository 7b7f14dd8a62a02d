/*
 * Records that the user has seen the "how to play an emojam" keyboard tutorial, using a use case
 * injected from the input method service's component.
 */
package corp.emojam.pancake.keyboard.view_models

import corp.emojam.pancake.core.view_models.BaseViewModel
import corp.emojam.pancake.domain.models.TutorialStatusDomainModel
import corp.emojam.pancake.domain.use_cases.AcknowledgeTutorialStateUseCase
import corp.emojam.pancake.keyboard.EmojamInputMethodService

import javax.inject.Inject

class KeyboardPlayEmojamTutorialViewModel: BaseViewModel() {

    @Inject lateinit var acknowledgeTutorialStateUseCase: AcknowledgeTutorialStateUseCase

    init {
        EmojamInputMethodService.viewModelComponent.inject(this)
    }

    fun acknowledgeHowToPlayEmojam() {
        // Calling subscribe() starts the acknowledgement, and nothing here waits for its outcome.
        acknowledgeTutorialStateUseCase.acknowledge(TutorialStatusDomainModel.States.HOW_TO_PLAY_EMOJAM_KEYBOARD).subscribe()
    }
}
