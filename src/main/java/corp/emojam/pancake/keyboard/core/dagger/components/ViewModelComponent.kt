/*
 * Declares injection entry points that fill dependencies into the five keyboard view models, with
 * one overload per class.
 */
package corp.emojam.pancake.keyboard.core.dagger.components

import corp.emojam.pancake.keyboard.view_models.KeyboardHomeViewModel
import corp.emojam.pancake.keyboard.view_models.KeyboardInputIncompatibilityViewModel
import corp.emojam.pancake.keyboard.view_models.KeyboardPlayEmojamTutorialViewModel
import corp.emojam.pancake.keyboard.view_models.KeyboardRestrictedEmojamDisclaimerViewModel
import corp.emojam.pancake.keyboard.view_models.KeyboardViewModel

interface ViewModelComponent {
    /**
     * Kotlin picks the overload from the argument's static type at compile time, so callers must
     * pass a reference typed as the exact view model.
     */
    fun inject(viewModel: KeyboardHomeViewModel)
    fun inject(viewModel: KeyboardInputIncompatibilityViewModel)
    fun inject(viewModel: KeyboardPlayEmojamTutorialViewModel)
    fun inject(viewModel: KeyboardRestrictedEmojamDisclaimerViewModel)
    fun inject(viewModel: KeyboardViewModel)

}
