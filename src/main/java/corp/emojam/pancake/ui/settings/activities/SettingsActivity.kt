/*
 * Hosts the settings screen by giving the base activity the layout binding it asks for through
 * inflate.
 */
package corp.emojam.pancake.ui.settings.activities

import corp.emojam.pancake.core.activities.BaseActivity
import corp.emojam.pancake.databinding.SettingsActivityBinding

class SettingsActivity : BaseActivity<SettingsActivityBinding>() {

    override fun inflate(): SettingsActivityBinding {
        return SettingsActivityBinding.inflate(layoutInflater)
    }

}
