/*
 * Shows the first sign-up screen, which offers Google sign-in or an email route and a terms notice
 * whose links open when tapped. Google sign-in goes through the SettingsViewModel shared with the
 * host activity, while the email choice navigates to the username step. Both buttons are wired as
 * RxBinding click streams in onViewCreated.
 */
package corp.emojam.pancake.ui.sign_up.fragments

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
import corp.emojam.pancake.databinding.SignUpFragmentBinding
import corp.emojam.pancake.ui.settings.view_models.SettingsViewModel
import io.reactivex.rxkotlin.subscribeBy

class SignUpFragment : BaseFragment<SignUpFragmentBinding, EmptySavedState>(false) {

    /**
     * Scoped to the activity, so the sign-in request reaches the same instance the activity uses.
     */
    private val settingsViewModel: SettingsViewModel by activityViewModels()

    private fun onGoogleSignInButtonClicked(unit: Unit) {
        settingsViewModel.fetchGoogleSignInIntent()
    }

    private fun onUseEmailButtonClicked(unit: Unit) {
        findNavController().navigateSafe(SignUpFragmentDirections.actionSignUpSetUsername())
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        // The two addresses fill the string resource's format arguments in the order given, and
        // the result is parsed as HTML so they become links.
        viewBinding.termsOfUseAndPolicy.text = getString(
                R.string.sign_up_terms_of_use_and_policy,
                "https://www.app.example/privacy",
                "https://www.app.example/terms"
        ).toHtml()
        // Without this movement method, the parsed links render but do not respond to taps.
        viewBinding.termsOfUseAndPolicy.movementMethod = LinkMovementMethod.getInstance()

        viewBinding.useEmailButton.clicks().subscribeBy(onNext = ::onUseEmailButtonClicked)
        viewBinding.googleSignInButton.clicks().subscribeBy(onNext = ::onGoogleSignInButtonClicked)
    }

    override fun getSavedStateFromActivityBundle(savedInstanceState: Bundle) = EmptySavedState()

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
            SignUpFragmentBinding.inflate(inflater)
}
