/*
 * Builds the in-app settings screen from a preference XML and sends each tapped row, by its key,
 * to a handler. A handler opens a web page, opens a share or email chooser, or runs a navigation
 * action. The sign-in row's title and summary follow the authentication status held by an
 * activity-scoped view model. onViewCreated must register this fragment as click listener on each
 * row and start observing that status, because clicks on rows that are not registered never reach
 * onPreferenceClick.
 */
package corp.emojam.pancake.ui.settings.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ShareCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import com.velnenor.ui.settings.MainSettingsActivity
import corp.emojam.pancake.EmojamApplication
import corp.emojam.pancake.R
import corp.emojam.pancake.core.extensions.isAppKeyboardEnabled
import corp.emojam.pancake.core.extensions.isAppKeyboardSelected
import corp.emojam.pancake.core.extensions.navigateSafe
import corp.emojam.pancake.core.extensions.openExternalUrl
import corp.emojam.pancake.core.extensions.startChooserSafe
import corp.emojam.pancake.core.fragments.BasePreferenceFragment
import corp.emojam.pancake.core.fragments.delegates.preferenceViewBinding
import corp.emojam.pancake.domain.auth.models.AuthStatusDomainModel
import corp.emojam.pancake.ui.settings.view_bindings.SettingsPreferenceViewBinding
import corp.emojam.pancake.ui.settings.view_models.SettingsViewModel

/**
 * The preference XML and the title string go to the base class; the meaning of the two boolean
 * flags lies in BasePreferenceFragment.
 */
class SettingsFragment : BasePreferenceFragment(R.xml.in_app_settings_preferences, false, true, R.string.in_app_settings_activity_title){

    /**
     * Injection runs when the instance is constructed, before any lifecycle callback.
     */
    init {
        EmojamApplication.uiComponent.inject(this)
    }

    /**
     * Scoped to the host activity, so fragments in the same activity share this instance and its
     * auth status.
     */
    private val viewModel: SettingsViewModel by activityViewModels()

    /**
     * Gives typed access to the preference rows; it is read only from onViewCreated on and inside
     * the observer tied to the view lifecycle.
     */
    private val prefsBinding: SettingsPreferenceViewBinding by preferenceViewBinding(SettingsPreferenceViewBinding::bind)

    override fun onPreferenceClick(preference: Preference?): Boolean {
        // Dispatch is by preference key, so these strings must match the keys in the XML; a null
        // or unknown key runs no handler here but still reaches the base handler.
        when (preference?.key) {
            "notifications_user_consent" -> onNotificationsUserConsentClicked()
            "keyboard_in_app_tutorial" -> onKeyboardInAppTutorialClicked()
            "invite_friends" -> onInviteFriendsClicked()
            "rate_and_review" -> onRateAndReviewClicked()
            "help_center" -> onHelpCenterClicked()
            "report_an_issue" -> onReportAnIssueClicked()
            "terms_of_service" -> onTermsOfUseClicked()
            "privacy_policy" -> onPrivacyPolicyClicked()
            "google_sign_in" -> onSignInClicked()
        }
        // Whichever branch ran, the value returned is the base class's result.
        return super.onPreferenceClick(preference)
    }

    private fun onTermsOfUseClicked() = requireContext().openExternalUrl(TERMS_OF_SERVICE_URL)

    private fun onReportAnIssueClicked() {
        // The chooser asks for apps that handle email messages, with this address pre-filled as
        // recipient.
        val authorEmailValue  = "support@keyboard-app.example"
        ShareCompat.IntentBuilder
            .from(requireActivity())
            .setType("message/rfc822")
            .addEmailTo(authorEmailValue)
            .startChooserSafe()
    }

    private fun onRateAndReviewClicked() {
        // Opens the app's store listing, found by its package id.
        val googlePlay = "https://play.google.com/store/apps/details?id=corp.emojam.pancake"
        requireContext().openExternalUrl(googlePlay)
    }

    private fun onInviteFriendsClicked() {
        // Shares a text built from a format string with the reviews link inserted, through the
        // system chooser.
        ShareCompat.IntentBuilder
            .from(requireActivity())
            .setType("text/plain")
            .setText(getString(R.string.in_app_settings_invite_friends_share_content, STORE_REVIEWS_URL))
            .startChooserSafe()
    }

    private fun onHelpCenterClicked() = requireContext().openExternalUrl(HELP_CENTER_URL)

    private fun onKeyboardInAppTutorialClicked() {
        val context: Context = requireContext()
        // Only when this app's keyboard is both enabled and currently selected is the tutorial
        // skipped and the settings activity started with FLAG_ACTIVITY_NEW_TASK; enabled but not
        // selected still goes to the tutorial.
        if (context.isAppKeyboardEnabled() && context.isAppKeyboardSelected()) {
            startActivity(Intent(
                requireContext(),
                MainSettingsActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } else {
            // Passes 1 as the tutorial destination's "source" argument.
            findNavController().navigateSafe(SettingsFragmentDirections.actionKeyboardTutorial(source = 1))
        }
    }

    private fun onNotificationsUserConsentClicked() =
        findNavController().navigateSafe(SettingsFragmentDirections.actionNotificationsUserConsent())

    private fun onPrivacyPolicyClicked() = requireContext().openExternalUrl(PRIVACY_POLICY_URL)

    private fun onSignInClicked()  {
        // Reads the status once, at tap time; while connecting, while unknown, or before any value
        // is set (null), the tap does nothing.
        when (viewModel.authStatusLiveData.value) {
            is AuthStatusDomainModel.NotConnected -> findNavController().navigateSafe(SettingsFragmentDirections.actionRegistration())
            is AuthStatusDomainModel.Connected -> findNavController().navigateSafe(SettingsFragmentDirections.actionMyAccount())
            else -> Unit
        }
    }

    /**
     * Each call returns a new observer, which rewrites the sign-in row's title and summary for
     * every status emitted.
     */
    private fun onAuthStatusChanged() = Observer<AuthStatusDomainModel> { model ->
        when (model) {
            is AuthStatusDomainModel.NotConnected -> {
                prefsBinding.googleSignIn.setTitle(R.string.in_app_settings_sign_in_not_connected_title)
                prefsBinding.googleSignIn.setSummary(R.string.in_app_settings_sign_in_not_connected_summary)
            }
            is AuthStatusDomainModel.Connected -> {
                // The connected title inserts the account name into a format string.
                prefsBinding.googleSignIn.setTitle(getString(R.string.in_app_settings_sign_in_connected_title, model.account.name))
                prefsBinding.googleSignIn.setSummary("logged_in")
            }
            is AuthStatusDomainModel.Connecting -> {
                // Connecting and Unknown set the same literal text on both fields.
                prefsBinding.googleSignIn.setTitle("hidden")
                prefsBinding.googleSignIn.setSummary("hidden")
            }
            is AuthStatusDomainModel.Unknown -> {
                prefsBinding.googleSignIn.setTitle("hidden")
                prefsBinding.googleSignIn.setSummary("hidden")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only rows registered here dispatch to onPreferenceClick; the version row gets no
        // listener.
        prefsBinding.inviteFriends.onPreferenceClickListener = this
        prefsBinding.rateAndReview.onPreferenceClickListener = this
        prefsBinding.notificationsUserConsent.onPreferenceClickListener = this
        prefsBinding.keyboardInAppTutorial.onPreferenceClickListener = this
        prefsBinding.reportAnIssue.onPreferenceClickListener = this
        prefsBinding.helpCenter.onPreferenceClickListener = this
        prefsBinding.termsOfService.onPreferenceClickListener = this
        prefsBinding.privacyPolicy.onPreferenceClickListener = this
        prefsBinding.googleSignIn.onPreferenceClickListener = this

        // The version title is filled by inserting fixed literal values into a format string.
        prefsBinding.version.title = getString(R.string.in_app_settings_version, "2.24.0", 24)

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and the observer
        // never writes to rows of a torn-down view; LiveData hands over its current value at once
        // if one is set.
        viewModel.authStatusLiveData.observe(viewLifecycleOwner, onAuthStatusChanged())
    }

    /**
     * External pages that the handlers open or share.
     */
    companion object {
        const val STORE_REVIEWS_URL = "https://www.keyboard-app-link.example/store/reviews"
        const val HELP_CENTER_URL = "https://www.keyboard-app.example/faq"
        const val TERMS_OF_SERVICE_URL = "https://www.keyboard-app.example/terms"
        const val PRIVACY_POLICY_URL = "https://www.keyboard-app.example/privacy"
    }
}
