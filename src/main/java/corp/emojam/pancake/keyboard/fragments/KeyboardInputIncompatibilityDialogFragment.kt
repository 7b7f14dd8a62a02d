/*
 * Shows a dialog saying the target app is not compatible, and sends the emojam anyway once the
 * user confirms. Its arguments arrive through navArgs from the action built in
 * KeyboardHomeFragmentDirections. The dialog's own view model records the checkbox choice and
 * fetches the emojam by id. The keyboard view model then commits it; that view model comes from
 * the hosting input method service's store, so it outlives this dialog.
 */
package corp.emojam.pancake.keyboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import corp.emojam.pancake.core.extensions.setBackground
import corp.emojam.pancake.core.extensions.toHtml
import corp.emojam.pancake.core.fragments.InBoundsDialogFragment
import corp.emojam.pancake.core.fragments.saved_state.EmptySavedState
import corp.emojam.pancake.keyboard.R
import corp.emojam.pancake.keyboard.databinding.KeyboardInputIncompatibilityDialogFragmentBinding
import corp.emojam.pancake.keyboard.extensions.inputMethodServiceViewModels
import corp.emojam.pancake.keyboard.view_models.KeyboardInputIncompatibilityViewModel
import corp.emojam.pancake.keyboard.view_models.KeyboardViewModel
import corp.emojam.pancake.keyboard.view_states.CommitContentViewState

internal class KeyboardInputIncompatibilityDialogFragment : InBoundsDialogFragment<KeyboardInputIncompatibilityDialogFragmentBinding>() {

    // MARK: View Model

    private val viewModel: KeyboardInputIncompatibilityViewModel by viewModels()

    // MARK: Keyboard View Model

    private val keyboardViewModel: KeyboardViewModel by inputMethodServiceViewModels()

    // MARK: Arguments

    private val args: KeyboardInputIncompatibilityDialogFragmentArgs by navArgs()

    // MARK: View Creation

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        // An empty app name falls back to the unknown-app string, so the formatted message never
        // shows a blank gap.
        val appName: String =
            if (args.appName == "")
                getString(R.string.keyboard_input_incompatibility_dialog_fragment_message_unknown_app)
            else
                args.appName

        viewBinding.root.setBackground(R.drawable.default_dialog_fragment_content_background)
        // The app name is substituted into the resource's format argument before toHtml converts
        // the whole text.
        viewBinding.messageTextView.text = getString(R.string.keyboard_input_incompatibility_dialog_fragment_message, appName).toHtml()
        viewBinding.positiveActionButton.setOnClickListener { onPositiveActionButtonClicked() }
    }

    // MARK: Actions

    private fun onPositiveActionButtonClicked() {
        // The checkbox choice is saved before the fetch, so it is recorded even if the fetch never
        // emits.
        viewModel.acknowledgeAppNotCompatWarning(viewBinding.checkBoxView.isChecked)
        viewModel
            .fetchEmojamById(args.emojamId)
            .observe(viewLifecycleOwner) {
                keyboardViewModel.commitContent(CommitContentViewState.Method.EXPLICIT, it)
                dismiss()
            }
    }

    // MARK: Saved State

    override fun getSavedStateFromActivityBundle(savedInstanceState: Bundle): EmptySavedState {
        // Nothing is restored after recreation, because the data lives in the navigation arguments
        // and the view models.
        return EmptySavedState()
    }

    // MARK: View Binding

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): KeyboardInputIncompatibilityDialogFragmentBinding {
        return KeyboardInputIncompatibilityDialogFragmentBinding.inflate(inflater, container, attachToRoot)
    }
}
