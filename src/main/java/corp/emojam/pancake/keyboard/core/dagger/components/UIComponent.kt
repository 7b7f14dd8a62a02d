/*
 * Declares the injection entry point that fills KeyboardHomeFragment's dependencies from an
 * implementing component.
 */
package corp.emojam.pancake.keyboard.core.dagger.components

import corp.emojam.pancake.keyboard.fragments.KeyboardHomeFragment

interface UIComponent {
    fun inject(fragment: KeyboardHomeFragment)
}
