/*
 * Password-reset screen: the email field is prefilled from the navigation arguments, and the send
 * button is enabled only while the text looks like an email address. A click hands the current
 * text to the view model. Its state stream then drives the screen: Sending swaps the form for a
 * progress bar, Success leaves the screen, and Error brings the form back with a Snackbar.
 */
package corp.emojam.pancake.ui.settings.fragments

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs

import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges

import corp.emojam.pancake.core.extensions.gone
import corp.emojam.pancake.core.extensions.visible
import corp.emojam.pancake.core.fragments.BaseFragment
import corp.emojam.pancake.core.fragments.saved_state.EmptySavedState
import corp.emojam.pancake.databinding.ForgotPasswordFragmentBinding
import corp.emojam.pancake.ui.settings.view_models.ForgotPasswordViewModel
import corp.emojam.pancake.ui.settings.view_states.ForgotPasswordViewState

import io.reactivex.rxkotlin.subscribeBy

class ForgotPasswordFragment : BaseFragment<ForgotPasswordFragmentBinding, EmptySavedState>() {

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): ForgotPasswordFragmentBinding = ForgotPasswordFragmentBinding.inflate(inflater)

    override fun getSavedStateFromActivityBundle(savedInstanceState: Bundle) = EmptySavedState()

    private val viewModel: ForgotPasswordViewModel by viewModels()
    private val args: ForgotPasswordFragmentArgs by navArgs()

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        viewBinding.toolbar.setNavigationOnClickListener(::onBackArrowClicked)

        // The prefill happens before the text stream is subscribed, so the first value the stream
        // emits is already this email.
        viewBinding.email.setText(args.email)

        // The RxBinding text stream emits the current text on subscription, so the button state is
        // correct for the prefilled address before any typing.
        viewBinding.email.textChanges()
            .subscribeBy(onNext = ::onEmailChanged)

        viewBinding.sendButton.clicks()
            .subscribeBy(onNext = ::onSendButtonClicked)

        // Bound to the view lifecycle, so updates stop reaching the binding once the view is
        // destroyed.
        viewModel.forgotPasswordStateLiveData.observe(viewLifecycleOwner, onForgotPasswordStateChanged())
    }

    private fun onForgotPasswordStateChanged() = Observer<ForgotPasswordViewState> { state ->
        if (state is ForgotPasswordViewState.Sending) {
            viewBinding.main.gone()
            viewBinding.progressBar.visible()
        } else if (state is ForgotPasswordViewState.Success) {
            onBackPressed()
        } else if (state is ForgotPasswordViewState.Error) {
            viewBinding.main.visible()
            viewBinding.progressBar.gone()

            // If the exception has no localized message, no Snackbar appears and only the form is
            // restored.
            state.exception.localizedMessage?.let { message ->
                Snackbar.make(viewBinding.root, message, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    private fun onEmailChanged(email: CharSequence) {
        viewBinding.sendButton.isEnabled = Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun onSendButtonClicked(unit: Unit) {
        // Reads the field at click time, so the request carries exactly what is shown.
        viewModel.sendForgotPasswordRequest(viewBinding.email.text.toString())
    }

    private fun onBackArrowClicked(view: View) {
        onBackPressed()
    }
}
