/*
 * Loads a preference hierarchy from the XML resource given to the constructor and binds the
 * fragment's view with EmojamPreferenceListFragmentBinding. In onViewCreated, the toolbar is shown
 * only when displayHomeAsUpEnabled is set, and the back handling is set up through
 * OnBackPressDelegate. The toolbar's arrow goes through the activity's own back handling, so any
 * callback registered on its dispatcher sees that press too.
 */
package corp.emojam.pancake.core.fragments

import android.os.Bundle
import android.view.View
import androidx.annotation.XmlRes
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import corp.emojam.pancake.core.databinding.EmojamPreferenceListFragmentBinding
import corp.emojam.pancake.core.fragments.delegates.OnBackPressDelegate
import corp.emojam.pancake.core.fragments.delegates.viewBinding

abstract class BasePreferenceFragment(
    @XmlRes private val preferencesResId: Int,
    private val onBackPressed: Boolean = true,
    private val displayHomeAsUpEnabled: Boolean = false,
    private val toolbarTitleRes: Int = -1
) : PreferenceFragmentCompat(), Preference.OnPreferenceClickListener,
    Preference.OnPreferenceChangeListener {
    private fun onBackPressedInternal() {
        // Consumes the back press without any further action.
    }

    /**
     * Final, so subclasses cannot replace how the resource is loaded; rootKey is passed through so
     * a nested screen can be shown.
     */
    final override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(preferencesResId, rootKey)
    }

    /**
     * Returning false reports the click as not handled.
     */
    override fun onPreferenceClick(preference: Preference?): Boolean {
        return false
    }

    /**
     * Returning false rejects the new value for any preference that uses this fragment as its
     * change listener.
     */
    override fun onPreferenceChange(preference: Preference?, newValue: Any?): Boolean {
        return false
    }

    private val viewBinding by viewBinding(EmojamPreferenceListFragmentBinding::bind)
    private val backPressedDelegate = OnBackPressDelegate(::onBackPressedInternal)

    private fun onBackArrowClicked(view: View) {
        requireActivity().onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val visibility = if (displayHomeAsUpEnabled) View.VISIBLE else View.GONE
        viewBinding.toolbar.visibility = visibility
        // Runs here because the callback is scoped to viewLifecycleOwner, which exists only once
        // the view is created.
        backPressedDelegate.onViewCreated(this, onBackPressed)

        if (displayHomeAsUpEnabled) {
            // -1 is the default and means no title is set.
            if (toolbarTitleRes != -1) {
                viewBinding.toolbar.setTitle(toolbarTitleRes)
            }
            viewBinding.toolbar.setNavigationOnClickListener {
                onBackArrowClicked(it)
            }
        }
    }
}
