/*
 * Walks the email sign-up flow from settings: Sign in, use email, a username step and an email
 * step each gated by Next, then a password. It checks three outcomes. A valid sign-up signs the
 * user in with the given display name in Firebase Auth. Blank or malformed input keeps Next
 * disabled. A short password shows Firebase's error in a snackbar and creates no user.
 */
package corp.emojam.pancake.ui.sign_up

import android.widget.Button
import com.google.firebase.auth.FirebaseAuth
import corp.emojam.pancake.R
import corp.emojam.pancake.idleUntil
import corp.emojam.pancake.ui.settings.click
import corp.emojam.pancake.ui.settings.openSettings
import corp.emojam.pancake.ui.settings.snackbar
import corp.emojam.pancake.ui.settings.tap
import corp.emojam.pancake.ui.settings.texts
import corp.emojam.pancake.ui.settings.type
import corp.emojam.pancake.ui.settings.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SignUpTest {

    /**
     * Lazy, so each test instance opens its own settings screen on first use.
     */
    private val settings by lazy { openSettings() }

    /**
     * Stops on the password step; callers type the password and press sign up themselves.
     */
    private fun signUpWith(username: String, email: String) {
        settings.tap("Sign in")
        settings.click(R.id.use_email_button)
        settings.type(R.id.username, username)
        settings.click(R.id.next_button)
        settings.type(R.id.email, email)
        settings.click(R.id.next_button)
    }

    @Test
    fun signingUpWithUsernameEmailAndPasswordCreatesTheAccountWithTheDisplayName() {
        signUpWith("Ann Lee", "ann@mail.example")
        settings.type(R.id.password, "secret1")
        settings.click(R.id.sign_up_button)

        // Sign-up finishes asynchronously, so the test polls until settings shows the signed-in
        // line.
        idleUntil { "Signed in as Ann Lee" in settings.texts() }
        assertEquals("Ann Lee", FirebaseAuth.getInstance().currentUser!!.displayName)
    }

    @Test
    fun blankUsernameAndEmptyOrInvalidEmailKeepNextDisabled() {
        settings.tap("Sign in")
        settings.click(R.id.use_email_button)
        // Only spaces: a blank username counts as empty, so Next stays off.
        settings.type(R.id.username, "  ")
        assertFalse(settings.view<Button>(R.id.next_button).isEnabled)
        settings.type(R.id.username, "Ann")
        settings.click(R.id.next_button)
        // Empty, no domain, and no @ each keep Next disabled; the email doubles as the assertion
        // message to name a failing case.
        for (email in listOf("", "ann@", "ann mail.example")) {
            settings.type(R.id.email, email)
            assertFalse(email, settings.view<Button>(R.id.next_button).isEnabled)
        }
        settings.type(R.id.email, "ann@mail.example")
        assertTrue(settings.view<Button>(R.id.next_button).isEnabled)
    }

    @Test
    fun aShortPasswordShowsTheSignUpErrorAndCreatesNoAccount() {
        signUpWith("Ann Lee", "ann@mail.example")
        settings.type(R.id.password, "abc")
        settings.click(R.id.sign_up_button)

        idleUntil { settings.snackbar() != null }
        // Firebase Auth's own text for a password under six characters; the sign up button still
        // shown means the flow stayed on the password step.
        assertEquals("The given password is invalid. [ Password should be at least 6 characters ]", settings.snackbar())
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertTrue(settings.view<Button>(R.id.sign_up_button).isShown)
    }
}
