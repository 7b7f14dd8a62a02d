/*
 * Top layer: injects view models under ViewModelScope using UseCaseModule and ViewModelModule. Its
 * only dependency is RepositoryComponent, which through the inheritance chain exposes
 * repositories, APIs, DAOs, Firebase use cases and application providers. The view models are
 * created elsewhere and handed to the inject overloads, which fill their @Inject fields from this
 * graph.
 */
package corp.emojam.pancake.core.dagger.components

import corp.emojam.pancake.core.dagger.modules.UseCaseModule
import corp.emojam.pancake.core.dagger.modules.ViewModelModule
import corp.emojam.pancake.core.dagger.scopes.ViewModelScope
import corp.emojam.pancake.ui.camera.view_models.CameraViewModel
import corp.emojam.pancake.ui.categories.category.view_models.CategoriesViewModel
import corp.emojam.pancake.ui.categories.emojams.view_models.EmojamsViewModel
import corp.emojam.pancake.ui.categories.emojams.view_models.RestrictedEmojamDisclaimerViewModel
import corp.emojam.pancake.ui.home.view_models.HomeViewModel
import corp.emojam.pancake.ui.log_in.view_models.LogInEnterPasswordViewModel
import corp.emojam.pancake.ui.my_account.view_models.MyAccountSettingsViewModel
import corp.emojam.pancake.ui.notifications.view_models.NotificationsUserConsentViewModel
import corp.emojam.pancake.ui.settings.view_models.ForgotPasswordViewModel
import corp.emojam.pancake.ui.settings.view_models.SettingsViewModel
import corp.emojam.pancake.ui.share.view_models.ShareViewModel
import corp.emojam.pancake.ui.sign_up.view_models.SignUpPasswordViewModel
import corp.emojam.pancake.ui.tutorials.view_models.KeyboardInAppTutorialViewModel
import corp.emojam.pancake.ui.tutorials.view_models.TutorialViewModel
import dagger.Component

/**
 * The use cases are built here from repositories, so a use case needing a binding not exposed by
 * RepositoryComponent or its parents will fail to compile.
 */
@ViewModelScope
@Component(
  modules = [
    UseCaseModule::class,
    ViewModelModule::class
  ],
  dependencies = [
    RepositoryComponent::class
  ]
)
/**
 * Extends the keyboard module's ViewModelComponent, so this graph must also satisfy that
 * interface's methods.
 */
interface ViewModelComponent : corp.emojam.pancake.keyboard.core.dagger.components.ViewModelComponent {

  /**
   * Each view model needs its own overload. A subclass passed to a parent type's overload receives
   * only that parent's injected fields, and a view model with no matching overload cannot be
   * injected through this component.
   */
  fun inject(viewModel: CameraViewModel)
  fun inject(viewModel: CategoriesViewModel)
  fun inject(viewModel: EmojamsViewModel)
  fun inject(viewModel: RestrictedEmojamDisclaimerViewModel)
  fun inject(viewModel: HomeViewModel)
  fun inject(viewModel: LogInEnterPasswordViewModel)
  fun inject(viewModel: MyAccountSettingsViewModel)
  fun inject(viewModel: NotificationsUserConsentViewModel)
  fun inject(viewModel: SettingsViewModel)
  fun inject(viewModel: ForgotPasswordViewModel)
  fun inject(viewModel: ShareViewModel)
  fun inject(viewModel: SignUpPasswordViewModel)
  fun inject(viewModel: KeyboardInAppTutorialViewModel)
  fun inject(viewModel: TutorialViewModel)
}
