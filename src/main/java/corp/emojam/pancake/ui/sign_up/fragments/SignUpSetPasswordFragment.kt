/*
 * Runs the last sign-up step. The password field's text decides whether the sign-up button is
 * enabled, a click sends the username and e-mail from the navigation arguments plus the typed
 * password to the view model, and the view model's sign-up state is watched only to show errors.
 * The arguments come through the lazy navArgs delegate, so they are first read in the click
 * handler.
 */
package corp.emojam.pancake.ui.sign_up.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuthException
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import corp.emojam.pancake.R
import corp.emojam.pancake.core.extensions.hideKeyboard
import corp.emojam.pancake.core.extensions.inputMethodManager
import corp.emojam.pancake.core.fragments.BaseFragment
import corp.emojam.pancake.core.fragments.saved_state.EmptySavedState
import corp.emojam.pancake.databinding.SignUpSetPasswordFragmentBinding
import corp.emojam.pancake.ui.sign_up.view_models.SignUpPasswordViewModel
import corp.emojam.pancake.ui.sign_up.view_states.SignUpViewState
import io.reactivex.rxkotlin.subscribeBy

class SignUpSetPasswordFragment : BaseFragment<SignUpSetPasswordFragmentBinding, EmptySavedState>(false) {

    private val viewModel by viewModels<SignUpPasswordViewModel>()

    private val args by navArgs<SignUpSetPasswordFragmentArgs>()

    /**
     * The container and attach flag are ignored: the binding is always inflated without a parent.
     */
    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = SignUpSetPasswordFragmentBinding.inflate(inflater)

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // RxBinding's textChanges emits the current text on subscribe, so an empty field disables
        // the button as soon as the view is created.
        viewBinding.password.textChanges().subscribeBy(onNext = ::onPasswordChanged)
        viewBinding.signUpButton.clicks().subscribeBy(onNext = ::onSignUpButtonClicked)
        // Success is left to RegistrationFragment, which leaves once the status is connected.
        viewModel.signUpLiveData.observe(viewLifecycleOwner, onSignUpStateChanged())
    }

    override fun getSavedStateFromActivityBundle(savedInstanceState: Bundle) = EmptySavedState()

    private fun onPasswordChanged(charSequence: CharSequence) {
        viewBinding.signUpButton.isEnabled = !charSequence.isBlank()
    }

    private fun onSignUpButtonClicked(unit: Unit) {
        // The button is disabled while the text is blank, so a click always sends a password with
        // at least one non-space character; the keyboard is hidden after signUp is called.
        viewModel.signUp(args.username, args.email, viewBinding.password.text.toString())
        requireContext().inputMethodManager().hideKeyboard(viewBinding.password.windowToken)
    }

    private fun onSignUpStateChanged() = object: Observer<SignUpViewState> {
        override fun onChanged(t: SignUpViewState) {
            // Only Error states are acted on: a Firebase auth failure shows its own localized
            // message, any other exception a fixed string, and a null message shows no snackbar.
            if (t is SignUpViewState.Error) {
                (if (t.exception is FirebaseAuthException) t.exception.getLocalizedMessage() else getString(R.string.sign_up_set_password_sign_up_error))?.let {
                    Snackbar.make(viewBinding.root, it, Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }
}
