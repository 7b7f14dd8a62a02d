/*
 * Collects the username for sign-up. Each text change enables the next button only while the text
 * has a non-blank character. A click moves to the email step and passes the typed text as the
 * username argument. The keyboard is shown on the username field each time the fragment starts.
 */
package corp.emojam.pancake.ui.sign_up.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import corp.emojam.pancake.core.extensions.inputMethodManager
import corp.emojam.pancake.core.extensions.showKeyboard
import corp.emojam.pancake.core.extensions.navigateSafe
import corp.emojam.pancake.core.fragments.BaseFragment
import corp.emojam.pancake.core.fragments.saved_state.EmptySavedState
import corp.emojam.pancake.databinding.SignUpSetUsernameFragmentBinding
import io.reactivex.rxkotlin.subscribeBy

class SignUpSetUsernameFragment : BaseFragment<SignUpSetUsernameFragmentBinding, EmptySavedState>(false) {

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        SignUpSetUsernameFragmentBinding.inflate(inflater)

    override fun getSavedStateFromActivityBundle(savedInstanceState: Bundle) =
        EmptySavedState()

    override fun onStart() {
        super.onStart()
        // onStart runs again whenever the fragment becomes visible, so the keyboard also reopens
        // after the user returns from the email step.
        requireActivity().inputMethodManager().showKeyboard(viewBinding.username)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        viewBinding.username.textChanges()
            .subscribeBy(onNext = this::onUsernameChanged)

        viewBinding.nextButton.clicks()
            .subscribeBy(onNext = this::onNextButtonClicked)
    }

    private fun onUsernameChanged(charSequence: CharSequence) {
        // isBlank treats whitespace-only input as empty: "  " keeps the button disabled, while "a
        // " enables it.
        viewBinding.nextButton.isEnabled = !charSequence.isBlank()
    }

    private fun onNextButtonClicked(unit: Unit) {
        // The text is read at click time, not taken from the last emission, and is sent untrimmed,
        // so "a " arrives at the email step with its trailing space.
        findNavController().navigateSafe(
            SignUpSetUsernameFragmentDirections.actionSignUpSetEmail(viewBinding.username.text.toString())
        )
    }

}
