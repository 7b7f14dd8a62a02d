/*
 * Base view model for tutorial screens: it injects an acknowledgement use case at construction and
 * starts acknowledgements for callers.
 */
package corp.emojam.pancake.ui.tutorials.view_models

import corp.emojam.pancake.EmojamApplication
import corp.emojam.pancake.core.view_models.BaseViewModel
import corp.emojam.pancake.domain.use_cases.AcknowledgeTutorialStateUseCase

import javax.inject.Inject

open class TutorialViewModel : BaseViewModel() {

    @Inject
    lateinit var acknowledgeTutorialStateUseCase: AcknowledgeTutorialStateUseCase

    init {
        EmojamApplication.viewModelComponent.inject(this)
    }

    fun acknowledge(state: Int) {
        // subscribe with no handlers starts the work but ignores its result and errors and keeps
        // no handle.
        acknowledgeTutorialStateUseCase.acknowledge(state)
            .subscribe()
    }
}
