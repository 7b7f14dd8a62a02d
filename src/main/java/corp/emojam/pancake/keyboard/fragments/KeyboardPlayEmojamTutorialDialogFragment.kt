/*
 * Shows the how-to-play tutorial dialog in the keyboard. The layout comes from a view binding, and
 * no state is restored from the activity bundle. Dismissing the dialog through dismiss() first
 * records through the fragment-scoped view model that the tutorial was acknowledged.
 */
package corp.emojam.pancake.keyboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import corp.emojam.pancake.core.fragments.InBoundsDialogFragment
import corp.emojam.pancake.core.fragments.saved_state.EmptySavedState
import corp.emojam.pancake.keyboard.databinding.KeyboardPlayEmojamTutorialDialogFragmentBinding
import corp.emojam.pancake.keyboard.view_models.KeyboardPlayEmojamTutorialViewModel

class KeyboardPlayEmojamTutorialDialogFragment : InBoundsDialogFragment<KeyboardPlayEmojamTutorialDialogFragmentBinding>() {

    private val viewModel: KeyboardPlayEmojamTutorialViewModel by viewModels()

    /**
     * The dialog keeps nothing across recreation, so an empty saved state is returned.
     */
    override fun getSavedStateFromActivityBundle(savedInstanceState: Bundle) =
        EmptySavedState()

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): KeyboardPlayEmojamTutorialDialogFragmentBinding {
        // The attachToRoot flag from the caller is passed straight to the binding.
        val binding =
            KeyboardPlayEmojamTutorialDialogFragmentBinding.inflate(inflater, container, attachToRoot)

        return binding
    }

    override fun dismiss() {
        // The acknowledgement is recorded before super.dismiss, so it is stored before the dialog
        // is removed.
        viewModel.acknowledgeHowToPlayEmojam()

        super.dismiss()
    }
}
