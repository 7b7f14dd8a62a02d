/*
 * Shows the log-in choice screen: it renders the terms-of-use and privacy text with links that
 * respond to taps, and maps button clicks to two actions. The email button navigates to the
 * email-entry step. The Google button asks the activity-scoped settings view model for a Google
 * sign-in intent. The screen keeps no state to restore.
 */
package corp.emojam.pancake.ui.log_in.fragments

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding3.view.clicks
import corp.emojam.pancake.R
import corp.emojam.pancake.core.extensions.navigateSafe
import corp.emojam.pancake.core.extensions.toHtml
import corp.emojam.pancake.core.fragments.BaseFragment
import corp.emojam.pancake.core.fragments.saved_state.EmptySavedState
import corp.emojam.pancake.databinding.LogInFragmentBinding
import corp.emojam.pancake.ui.settings.view_models.SettingsViewModel
import io.reactivex.rxkotlin.subscribeBy

class LogInFragment :
    BaseFragment<LogInFragmentBinding, EmptySavedState>(
        false
    ) {
    /**
     * This view model is scoped to the host activity, so the Google request reaches the same
     * instance that the activity and its other fragments share.
     */
    private val settingsViewModel by activityViewModels<SettingsViewModel>()

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = LogInFragmentBinding.inflate(inflater)

    override fun getSavedStateFromActivityBundle(savedInstanceState: Bundle) =
        EmptySavedState()

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        viewBinding.termsOfUseAndPolicy.run {
            text = getString(
                R.string.sign_up_terms_of_use_and_policy,
                "https://www.app.example/privacy",
                "https://www.app.example/terms"
            ).toHtml()
            // Without this movement method, the links in the HTML text are drawn but do nothing
            // when tapped.
            movementMethod = LinkMovementMethod.getInstance()
        }
        // Each click emits Unit, which the handler ignores.
        viewBinding.useEmailButton.clicks().subscribeBy(
            onNext = ::onUseEmailButtonClicked
        )
        viewBinding.googleSignInButton.clicks().subscribeBy(
            onNext = ::onGoogleSignInButtonClicked
        )
    }

    private fun onUseEmailButtonClicked(@Suppress("UNUSED_PARAMETER") unit: Unit) {
        findNavController().navigateSafe(
            LogInFragmentDirections.actionLogInEnterEmail()
        )
    }

    private fun onGoogleSignInButtonClicked(@Suppress("UNUSED_PARAMETER") unit: Unit) {
        settingsViewModel.fetchGoogleSignInIntent()
    }
}
