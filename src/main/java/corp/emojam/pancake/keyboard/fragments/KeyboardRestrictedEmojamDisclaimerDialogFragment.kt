/*
 * Shows a dialog about a restricted channel and switches its content to match the authentication
 * status that the view model publishes. A progress bar shows while the status is unknown or
 * connecting. Disconnected accounts and connected but unlinked ones see the not-connected group.
 * Linked accounts see the connected group, with the channel name in the message. Navigation
 * arguments supply the channel URL and name. Button clicks come from RxBinding streams, which are
 * wired in onViewCreated after the base class call, together with the status observer.
 */
package corp.emojam.pancake.keyboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.jakewharton.rxbinding3.view.clicks
import corp.emojam.pancake.core.extensions.gone
import corp.emojam.pancake.core.extensions.invisible
import corp.emojam.pancake.core.extensions.openExternalUrl
import corp.emojam.pancake.core.extensions.startActivitySafe
import corp.emojam.pancake.core.extensions.visible
import corp.emojam.pancake.core.fragments.InBoundsDialogFragment
import corp.emojam.pancake.core.fragments.saved_state.EmptySavedState
import corp.emojam.pancake.domain.auth.models.AuthStatusDomainModel
import corp.emojam.pancake.keyboard.R
import corp.emojam.pancake.keyboard.databinding.KeyboardRestrictedEmojamDisclaimerDialogFragmentBinding
import corp.emojam.pancake.keyboard.view_models.KeyboardRestrictedEmojamDisclaimerViewModel
import io.reactivex.rxkotlin.subscribeBy

class KeyboardRestrictedEmojamDisclaimerDialogFragment : InBoundsDialogFragment<KeyboardRestrictedEmojamDisclaimerDialogFragmentBinding>(
        R.color.gorse_yellow
) {
    /**
     * The view model is scoped to this fragment, so it outlives configuration changes for as long
     * as the fragment exists.
     */
    private val viewModel by viewModels<KeyboardRestrictedEmojamDisclaimerViewModel>()
    /**
     * navArgs reads the arguments lazily through the Args class's fromBundle, so a missing or null
     * channel value throws on first access, not when the fragment is created.
     */
    private val args by navArgs<KeyboardRestrictedEmojamDisclaimerDialogFragmentArgs>()

    override fun inflate(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToRoot: Boolean,
    ): KeyboardRestrictedEmojamDisclaimerDialogFragmentBinding = KeyboardRestrictedEmojamDisclaimerDialogFragmentBinding.inflate(inflater, container, attachToRoot)

    /**
     * No state is kept, because everything is rebuilt from the view model and the arguments.
     */
    override fun getSavedStateFromActivityBundle(savedInstanceState: Bundle): EmptySavedState = EmptySavedState()

    /**
     * Builds a fresh Observer on each call, and its when covers the four status cases.
     */
    private fun onAuthStatusChanged(): Observer<AuthStatusDomainModel> {
        return Observer { authStatus ->
            when (authStatus) {
                is AuthStatusDomainModel.Unknown, is AuthStatusDomainModel.Connecting -> {
                    // Invisible rather than gone keeps the group's layout space while the progress
                    // bar is shown.
                    viewBinding.mainGroup.invisible()
                    viewBinding.progressBar.visible()
                }
                is AuthStatusDomainModel.NotConnected -> {
                    viewBinding.progressBar.gone()
                    viewBinding.mainGroup.visible()
                    viewBinding.connectedGroup.invisible()
                    viewBinding.notConnectedGroup.visible()

                    viewBinding.message.setText(R.string.keyboard_restricted_emojam_disclaimer_subtitle_not_connected)
                }
                is AuthStatusDomainModel.Connected -> {
                    viewBinding.progressBar.gone()
                    viewBinding.mainGroup.visible()
                    // An unlinked account shows the same group as NotConnected and differs only in
                    // its message. Only a linked account reaches the connected group.
                    if (authStatus.account.isLinked) {
                        viewBinding.notConnectedGroup.invisible()
                        viewBinding.connectedGroup.visible()

                        // The channel name fills the format argument of the connected subtitle
                        // string.
                        viewBinding.message.text = getString(
                                R.string.keyboard_restricted_emojam_disclaimer_subtitle_connected,
                                args.channelName
                        )
                    } else {
                        viewBinding.connectedGroup.invisible()
                        viewBinding.notConnectedGroup.visible()

                        viewBinding.message.text = getString(R.string.keyboard_restricted_emojam_disclaimer_subtitle_connected_not_linked)
                    }
                }
            }
        }
    }

    private fun onCancelButtonClicked(unit: Unit) = dismiss()

    private fun onYoutubeButtonClicked(unit: Unit) {
        // Opens the URL outside the app, then dismisses the dialog so that it is gone when the
        // user returns.
        requireContext().openExternalUrl(args.channelUrl)
        dismiss()
    }

    private fun onGoogleSignInButtonClicked(unit: Unit) {
        // Uses the launch intent of a fixed package name. getLaunchIntentForPackage returns null
        // when that package has no launcher entry, and that result is passed straight to
        // startActivitySafe.
        startActivitySafe(requireContext().packageManager.getLaunchIntentForPackage("corp.emojam.pancake"))
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        // Each clicks() stream emits Unit per tap, which is why every handler takes a Unit
        // parameter.
        viewBinding.cancelButton.clicks().subscribeBy(onNext = ::onCancelButtonClicked)
        viewBinding.youtubeButton.clicks().subscribeBy(onNext = ::onYoutubeButtonClicked)
        viewBinding.googleSignInButton.clicks().subscribeBy(onNext = ::onGoogleSignInButtonClicked)
        // Binding to viewLifecycleOwner stops status updates once the view is destroyed, so the
        // observer never touches a stale binding.
        viewModel.authStatusLiveData.observe(viewLifecycleOwner, onAuthStatusChanged())
    }
}
