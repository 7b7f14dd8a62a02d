/*
 * Holds typed references to the ten preferences of the settings screen and implements the
 * delegate's PreferenceViewBinding interface. The companion's bind looks up each preference by a
 * fixed key on a PreferenceScreen. If any key is missing, it throws a NullPointerException whose
 * message names that key, so no binding exists with an absent preference. The keys must equal the
 * keys of the screen's preferences, or bind fails as soon as it is called.
 */
package corp.emojam.pancake.ui.settings.view_bindings

import androidx.preference.Preference
import androidx.preference.PreferenceScreen
import corp.emojam.pancake.core.fragments.delegates.PreferenceFragmentViewBindingDelegate
import java.util.Objects

/**
 * Every property can be non-null because bind checks each lookup before it calls this constructor.
 */
class SettingsPreferenceViewBinding(
    val googleSignIn : Preference,
    val inviteFriends: Preference,
    val rateAndReview: Preference,
    val notificationsUserConsent: Preference,
    val keyboardInAppTutorial: Preference,
    val reportAnIssue: Preference,
    val helpCenter: Preference,
    val termsOfService: Preference,
    val privacyPolicy: Preference,
    val version: Preference
) : PreferenceFragmentViewBindingDelegate.PreferenceViewBinding {
    companion object {
        /** The key for the Google Sign In preference  */
        const val GOOGLE_SIGN_IN = "google_sign_in"

        /** The key for the invite friends preference  */
        const val INVITE_FRIENDS = "invite_friends"

        /** The key for the rate and review preference  */
        const val RATE_AND_REVIEW = "rate_and_review"

        /** The key for the notifications user consent preference  */
        const val NOTIFICATIONS_USER_CONSENT = "notifications_user_consent"

        /** The key for the keyboard in app tutorial preference  */
        const val KEYBOARD_IN_APP_TUTORIAL = "keyboard_in_app_tutorial"

        /** The key for the report an issue preference  */
        const val REPORT_AN_ISSUE = "report_an_issue"

        /** The key for the help center preference  */
        const val HELP_CENTER = "help_center"

        /** The key for the terms of service preference  */
        const val TERMS_OF_SERVICE = "terms_of_service"

        /** The key for the privacy policy preference  */
        const val PRIVACY_POLICY = "privacy_policy"

        /** The key for the version preference  */
        const val VERSION = "version"

        /**
         * findPreference searches the screen and its nested groups by key, and requireNonNull
         * turns a null result into an exception. Lookups run in the order written, so the first
         * missing key aborts the call: if both invite_friends and version are absent, the message
         * names invite_friends.
         */
        fun bind(preferenceScreen: PreferenceScreen): SettingsPreferenceViewBinding {
            val inviteFriends = Objects.requireNonNull<Preference>(
                preferenceScreen.findPreference<Preference>(
                    INVITE_FRIENDS),
                "Missing required preference with key: $INVITE_FRIENDS")
            val rateAndReview = Objects.requireNonNull<Preference>(
                preferenceScreen.findPreference<Preference>(
                    RATE_AND_REVIEW),
                "Missing required preference with key: $RATE_AND_REVIEW")
            val notificationsUserConsent = Objects.requireNonNull<Preference>(
                preferenceScreen.findPreference<Preference>(
                    NOTIFICATIONS_USER_CONSENT),
                "Missing required preference with key: $NOTIFICATIONS_USER_CONSENT")
            val keyboardInAppTutorial = Objects.requireNonNull<Preference>(
                preferenceScreen.findPreference<Preference>(
                    KEYBOARD_IN_APP_TUTORIAL),
                "Missing required preference with key: $KEYBOARD_IN_APP_TUTORIAL")
            val reportAnIssue = Objects.requireNonNull<Preference>(
                preferenceScreen.findPreference<Preference>(
                    REPORT_AN_ISSUE),
                "Missing required preference with key: $REPORT_AN_ISSUE")
            val helpCenter = Objects.requireNonNull<Preference>(
                preferenceScreen.findPreference<Preference>(
                    HELP_CENTER),
                "Missing required preference with key: $HELP_CENTER")
            val termsOfService = Objects.requireNonNull<Preference>(
                preferenceScreen.findPreference<Preference>(
                    TERMS_OF_SERVICE),
                "Missing required preference with key: $TERMS_OF_SERVICE")
            val privacyPolicy = Objects.requireNonNull<Preference>(
                preferenceScreen.findPreference<Preference>(
                    PRIVACY_POLICY),
                "Missing required preference with key: $PRIVACY_POLICY")
            val version = Objects.requireNonNull<Preference>(
                preferenceScreen.findPreference<Preference>(
                    VERSION),
                "Missing required preference with key: $VERSION")
            // googleSignIn is looked up last but is the first constructor parameter.
            val googleSignIn = Objects.requireNonNull<Preference>(
                preferenceScreen.findPreference<Preference>(
                    GOOGLE_SIGN_IN),
                "Missing required preference with key: $GOOGLE_SIGN_IN")
            // Arguments are passed by position, and all ten have the type Preference. A swapped
            // pair would still compile and would silently hand one preference to the other's
            // property, so keep this list in the constructor's order.
            return SettingsPreferenceViewBinding(
                googleSignIn,
                inviteFriends,
                rateAndReview,
                notificationsUserConsent,
                keyboardInAppTutorial,
                reportAnIssue,
                helpCenter,
                termsOfService,
                privacyPolicy,
                version
            )
        }
    }
}
