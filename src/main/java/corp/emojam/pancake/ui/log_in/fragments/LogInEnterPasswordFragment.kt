/*
 * Lets a user type a password for an email received through navigation arguments and try to log in
 * with it. Password text changes turn the log-in button on or off. A click passes the email and
 * the typed password to the fragment-scoped view model, then hides the keyboard. The
 * forgot-password button asks the activity-scoped registration view model to navigate, passing the
 * same email. Log-in results come back through LiveData tied to the view lifecycle, and only error
 * states reach the user, as a snackbar.
 */
package corp.emojam.pancake.ui.log_in.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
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
import corp.emojam.pancake.databinding.LogInEnterPasswordFragmentBinding
import corp.emojam.pancake.ui.log_in.view_models.LogInEnterPasswordViewModel
import corp.emojam.pancake.ui.log_in.view_states.LogInViewState
import corp.emojam.pancake.ui.settings.view_models.RegistrationViewModel
import corp.emojam.pancake.ui.settings.view_states.RegistrationNavigationViewState
import io.reactivex.rxkotlin.subscribeBy

class LogInEnterPasswordFragment : BaseFragment<LogInEnterPasswordFragmentBinding, EmptySavedState>(false) {

    /**
     * This view model is scoped to the activity, so navigation requests reach the shared
     * registration flow. The viewModel below belongs to this fragment alone.
     */
    private val registrationViewModel by activityViewModels<RegistrationViewModel>()
    private val viewModel by viewModels<LogInEnterPasswordViewModel>()

    private val args by navArgs<LogInEnterPasswordFragmentArgs>()

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = LogInEnterPasswordFragmentBinding.inflate(inflater)

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // textChanges emits the field's current text as soon as it is subscribed, so the button is
        // already disabled when the screen opens with an empty field.
        viewBinding.password.textChanges().subscribeBy(onNext = ::onPasswordChanged)
        viewBinding.logInButton.clicks().subscribeBy(onNext = ::onLogInButtonClicked)
        viewBinding.forgotPasswordButton.clicks().subscribeBy(onNext = ::onForgotPasswordButtonClicked)
        viewModel.logInLiveData.observe(viewLifecycleOwner, onLogInStateChanged())
    }

    override fun getSavedStateFromActivityBundle(savedInstanceState: Bundle) = EmptySavedState()


    private fun onPasswordChanged(charSequence: CharSequence) {
        // A blank value counts as empty, so a field holding only spaces, such as "   ", keeps the
        // button disabled.
        viewBinding.logInButton.isEnabled = !charSequence.isBlank()
    }

    private fun onLogInButtonClicked(unit: Unit) {
        // args.email is read lazily from the navigation bundle, and building it throws if the
        // email is missing or null.
        viewModel.logIn(args.email, viewBinding.password.text.toString())
        requireContext().inputMethodManager().hideKeyboard(viewBinding.password.windowToken)
    }

    private fun onForgotPasswordButtonClicked(unit: Unit) {
        registrationViewModel.navigateTo(RegistrationNavigationViewState.ForgotPassword(args.email))
    }

    private fun onLogInStateChanged() = object: Observer<LogInViewState> {
        override fun onChanged(t: LogInViewState) {
            // Only Error states get a response, and any other LogInViewState is ignored here.
            if (t is LogInViewState.Error) {
                (if (t.exception is FirebaseAuthException) t.exception.getLocalizedMessage() else getString(R.string.log_in_enter_password_log_in_error))?.let {
                    // Firebase auth errors show their localized message, and any other exception
                    // shows a generic string. If the Firebase message is null, no snackbar appears
                    // at all.
                    Snackbar.make(viewBinding.root, it, Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }
}
