/*
 * Injects fragments from the application graph alone, under UiScope, so these fragments can
 * receive only what ApplicationComponent exposes. It has no modules of its own.
 */
package corp.emojam.pancake.core.dagger.components

import corp.emojam.pancake.core.dagger.scopes.UiScope
import corp.emojam.pancake.ui.camera.fragments.CameraFragment
import corp.emojam.pancake.ui.categories.category.fragments.CategoriesFragment
import corp.emojam.pancake.ui.categories.emojams.fragments.EmojamsFragment
import corp.emojam.pancake.ui.settings.fragments.SettingsFragment
import corp.emojam.pancake.ui.share.fragments.ShareFragment
import corp.emojam.pancake.ui.tutorials.fragments.KeyboardInAppTutorialFragment
import dagger.Component

@UiScope
@Component(
  dependencies = [
    ApplicationComponent::class
  ]
)
/**
 * Extending the keyboard module's UIComponent means this component must also satisfy every method
 * declared there.
 */
interface UiComponent : corp.emojam.pancake.keyboard.core.dagger.components.UIComponent {

  /**
   * Dagger members injection is chosen by static type, so a fragment subclass passed here gets
   * only the fields declared on this class and its parents.
   */
  fun inject(fragment: CameraFragment)
  fun inject(fragment: CategoriesFragment)
  fun inject(fragment: EmojamsFragment)
  fun inject(fragment: SettingsFragment)
  fun inject(fragment: ShareFragment)
  fun inject(fragment: KeyboardInAppTutorialFragment)
}
