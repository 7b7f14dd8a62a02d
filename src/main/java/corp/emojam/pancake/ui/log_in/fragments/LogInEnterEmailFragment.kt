/*
 * One login step that collects an email address. Next is enabled only while the typed text matches
 * Android's email pattern. Pressing Next navigates to the password step and passes the email
 * along. Subscriptions are set up in onViewCreated, and the keyboard is shown on the email field
 * on every onStart.
 */
package corp.emojam.pancake.ui.log_in.fragments

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges

import corp.emojam.pancake.core.extensions.inputMethodManager
import corp.emojam.pancake.core.extensions.navigateSafe
import corp.emojam.pancake.core.extensions.showKeyboard
import corp.emojam.pancake.core.fragments.BaseFragment
import corp.emojam.pancake.core.fragments.saved_state.EmptySavedState
import corp.emojam.pancake.databinding.LogInEnterEmailFragmentBinding

import io.reactivex.rxkotlin.subscribeBy

class LogInEnterEmailFragment : BaseFragment<LogInEnterEmailFragmentBinding, EmptySavedState>(false) {

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
            LogInEnterEmailFragmentBinding.inflate(inflater)

    override fun getSavedStateFromActivityBundle(savedInstanceState: Bundle) = EmptySavedState()

    override fun onStart() {
        super.onStart()
        requireActivity().inputMethodManager().showKeyboard(viewBinding.email)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        with(viewBinding) {
            // RxBinding's textChanges emits the current text on subscribe, so the button's enabled
            // state is set before any typing.
            email
                .textChanges()
                .subscribeBy(onNext = ::onEmailChanged)

            nextButton
                .clicks()
                .subscribeBy(onNext = ::onNextButtonClicked)
        }
    }

    private fun onEmailChanged(charSequence: CharSequence) {
        viewBinding.nextButton.isEnabled = Patterns.EMAIL_ADDRESS.matcher(charSequence).matches()
    }

    private fun onNextButtonClicked(unit: Unit) {
        // The email is read from the field at click time, not from the last emitted change.
        findNavController().navigateSafe(
                LogInEnterEmailFragmentDirections.actionLogInEnterPassword(viewBinding.email.text.toString())
        )
    }
}
