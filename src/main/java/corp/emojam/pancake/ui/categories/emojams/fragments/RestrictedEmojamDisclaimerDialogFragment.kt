/*
 * Shows a full-screen disclaimer dialog for a restricted emojam, with buttons to open the channel
 * page, cancel, or sign in with Google. RxBinding turns button clicks into streams that feed the
 * private handlers. The view model publishes auth status and Google sign-in state as LiveData, and
 * the fragment observes both for the life of its view. Sign-in runs as a chain:
 * fetchGoogleSignInIntent yields GoogleSignInIntentReceived, the intent is started for a result,
 * onActivityResults passes the response back to the view model, and a Completed state dismisses
 * the dialog. Auth status decides which view groups and which message are shown.
 */
package corp.emojam.pancake.ui.categories.emojams.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding3.view.clicks
import corp.emojam.pancake.R
import corp.emojam.pancake.core.extensions.invisible
import corp.emojam.pancake.core.extensions.openExternalUrl
import corp.emojam.pancake.core.extensions.gone
import corp.emojam.pancake.core.extensions.startActivityForResultSafe
import corp.emojam.pancake.core.extensions.visible
import corp.emojam.pancake.core.fragments.BaseDialogFragment
import corp.emojam.pancake.databinding.RestrictedEmojamDisclaimerDialogFragmentBinding
import corp.emojam.pancake.domain.auth.models.AuthStatusDomainModel
import corp.emojam.pancake.domain.google_sign_in.exceptions.GoogleSignInCancelledException
import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInRequestDomainModel
import corp.emojam.pancake.ui.categories.emojams.view_models.RestrictedEmojamDisclaimerViewModel
import corp.emojam.pancake.ui.settings.view_states.GoogleSignInViewState
import io.reactivex.rxkotlin.subscribeBy

class RestrictedEmojamDisclaimerDialogFragment :
    BaseDialogFragment<RestrictedEmojamDisclaimerDialogFragmentBinding>(
        BaseDialogFragment.Mode.FULLSCREEN(R.style.EmojamTheme_Dialog_FullScreen_RestrictedEmojams),
    ) {
    /**
     * Scoped to this fragment, so it keeps its state across configuration changes for as long as
     * the fragment exists.
     */
    private val viewModel: RestrictedEmojamDisclaimerViewModel by viewModels()

    /**
     * Read from the fragment arguments on first access; fromBundle throws if channel_url or
     * channel_name is missing or null.
     */
    private val args: RestrictedEmojamDisclaimerDialogFragmentArgs by navArgs()

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): RestrictedEmojamDisclaimerDialogFragmentBinding {
        // The container and attachToRoot parameters are ignored, so the binding is inflated with
        // no parent.
        return RestrictedEmojamDisclaimerDialogFragmentBinding.inflate(inflater)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Each click emits Unit, which is handed to the matching handler below.
        viewBinding.cancelButton.clicks().subscribeBy(
            onNext = this::onCancelButtonClicked,
        )

        viewBinding.youtubeButton.clicks().subscribeBy(
            onNext = this::onYoutubeButtonClicked,
        )

        viewBinding.googleSignInButton.clicks().subscribeBy(
            onNext = this::onGoogleSignInButtonClicked,
        )

        // Observers bound to viewLifecycleOwner stop receiving updates when the view is destroyed,
        // even if the fragment itself lives on.
        viewModel.authStatusLiveData.observe(viewLifecycleOwner, onAuthStatusChanged())
        viewModel.googleSignInLiveData.observe(viewLifecycleOwner, onGoogleSignInChanged())
    }

    private fun onYoutubeButtonClicked(unit: Unit) {
        // Opens the channel URL from the navigation args outside this dialog, then closes the
        // dialog.
        requireContext().openExternalUrl(args.channelUrl)
        dismiss()
    }

    private fun onGoogleSignInButtonClicked(unit: Unit) {
        // Only asks for the sign-in intent; the intent comes back later as a
        // GoogleSignInIntentReceived state in onGoogleSignInChanged.
        viewModel.fetchGoogleSignInIntent()
    }

    private fun onCancelButtonClicked(unit: Unit) {
        dismiss()
    }

    private fun onGoogleSignInChanged() =
        Observer<GoogleSignInViewState> { state ->
            when (state) {
                is GoogleSignInViewState.GoogleSignInIntentReceived ->
                    startActivityForResultSafe(
                        state.request.intent,
                        state.request.toRequestCode(),
                    )
                is GoogleSignInViewState.Error ->
                    if (state.exception is GoogleSignInCancelledException) {
                        // A cancelled sign-in and any other failure both show a long Snackbar, but
                        // each uses its own message.
                        Snackbar.make(
                            viewBinding.root,
                            R.string.registration_google_sign_in_cancelled,
                            Snackbar.LENGTH_LONG,
                        ).show()
                    } else {
                        Snackbar.make(
                            viewBinding.root,
                            R.string.registration_google_sign_in_error,
                            Snackbar.LENGTH_LONG,
                        ).show()
                    }
                is GoogleSignInViewState.Completed -> dismiss()
            }
        }

    override fun onActivityResults(
        requestCode: Int,
        resultCode: Int,
        data: Intent,
    ) {
        // Only request codes recognised as Google sign-in responses go to the view model;
        // resultCode is not passed on. Any other code goes to the base class.
        if (GoogleSignInRequestDomainModel.isGoogleSignResponse(requestCode)) {
            viewModel.logInUsingGoogleAccount(requestCode, data)
        } else {
            super.onActivityResults(requestCode, resultCode, data)
        }
    }

    private fun onAuthStatusChanged() =
        Observer<AuthStatusDomainModel> { model ->
            when (model) {
                is AuthStatusDomainModel.Unknown, is AuthStatusDomainModel.Connecting -> {
                    // Unknown and Connecting both hide the main content and show the progress bar;
                    // invisible keeps the layout space, which avoids a jump when the content
                    // appears.
                    viewBinding.mainGroup.invisible()
                    viewBinding.progressBar.visible()
                }
                is AuthStatusDomainModel.NotConnected -> {
                    // Not signed in: shows the not-connected controls and hides the connected
                    // ones.
                    viewBinding.mainGroup.visible()
                    viewBinding.connectedGroup.invisible()

                    viewBinding.notConnectedGroup.visible()
                    viewBinding.progressBar.gone()
                    viewBinding.message.setText(R.string.restricted_emojam_disclaimer_message_not_connected)
                }
                is AuthStatusDomainModel.Connected -> {
                    viewBinding.mainGroup.visible()
                    viewBinding.progressBar.gone()
                    // isLinked picks the message: when linked, the message includes the channel
                    // name from args; when not linked, the not-connected controls stay visible.
                    if (model.account.isLinked) {
                        viewBinding.notConnectedGroup.invisible()

                        viewBinding.connectedGroup.visible()
                        viewBinding.message.text =
                            getString(
                                R.string.restricted_emojam_disclaimer_message_connected,
                                args.channelName,
                            )
                    } else {
                        viewBinding.connectedGroup.invisible()
                        viewBinding.notConnectedGroup.visible()
                        viewBinding.message.text =
                            getString(R.string.restricted_emojam_disclaimer_message_connected_not_linked_to_youtube)
                    }
                }
            }
        }
}
