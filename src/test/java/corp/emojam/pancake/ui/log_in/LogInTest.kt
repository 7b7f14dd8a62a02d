/*
 * Walks the email log-in flow from settings against a Firebase account created before each test.
 * The right password signs in and shows the account's name. Forgot-password records one reset for
 * the typed email. A wrong password or an unknown email shows Firebase's error in a snackbar.
 * Malformed emails keep Next disabled. enterEmail holds the taps every case shares up to the email
 * field.
 */
package corp.emojam.pancake.ui.log_in

import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import corp.emojam.pancake.R
import corp.emojam.pancake.idleUntil
import corp.emojam.pancake.ui.log_in.fragments.LogInEnterPasswordFragment
import corp.emojam.pancake.ui.settings.click
import corp.emojam.pancake.ui.settings.firebaseAccount
import corp.emojam.pancake.ui.settings.openSettings
import corp.emojam.pancake.ui.settings.screen
import corp.emojam.pancake.ui.settings.snackbar
import corp.emojam.pancake.ui.settings.tap
import corp.emojam.pancake.ui.settings.texts
import corp.emojam.pancake.ui.settings.type
import corp.emojam.pancake.ui.settings.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LogInTest {

    private val settings by lazy { openSettings() }

    @Before
    fun anAccountExists() = firebaseAccount("bob@mail.example", "secret1", "Bob")

    private fun enterEmail(email: String) {
        settings.tap("Sign in")
        settings.tap("Log in")
        settings.click(R.id.use_email_button)
        settings.type(R.id.email, email)
    }

    @Test
    fun loggingInWithEmailAndPasswordSignsIn() {
        enterEmail("bob@mail.example")
        settings.click(R.id.next_button)
        settings.type(R.id.password, "secret1")
        settings.click(R.id.log_in_button)

        idleUntil { "Signed in as Bob" in settings.texts() }
        assertEquals("Bob", FirebaseAuth.getInstance().currentUser!!.displayName)
    }

    @Test
    fun forgotPasswordSendsTheResetForTheEnteredEmail() {
        enterEmail("bob@mail.example")
        settings.click(R.id.next_button)
        settings.click(R.id.forgot_password_button)
        // The forgot-password screen arrives with the email already filled in from the earlier
        // step.
        assertEquals("bob@mail.example", settings.view<TextView>(R.id.email).text.toString())
        settings.click(R.id.send_button)

        idleUntil { settings.screen() is LogInEnterPasswordFragment }
        // The reset count sits in these preferences under the email's passwordResets key; 1 means
        // a single reset was sent for that email.
        val standIn = RuntimeEnvironment.getApplication().getSharedPreferences("firebase_auth_stand_in", Context.MODE_PRIVATE)
        assertEquals(1, standIn.getInt("bob@mail.example/passwordResets", 0))
    }

    @Test
    fun aWrongPasswordShowsTheErrorAndStaysSignedOut() {
        enterEmail("bob@mail.example")
        settings.click(R.id.next_button)
        settings.type(R.id.password, "wrong-password")
        settings.click(R.id.log_in_button)

        idleUntil { settings.snackbar() != null }
        assertEquals("The password is invalid or the user does not have a password.", settings.snackbar())
        // No current user remains, so the failed attempt left the app signed out.
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun anEmptyOrInvalidEmailKeepsNextDisabled() {
        // The empty email goes first because only enterEmail opens the email screen. The other two
        // then overwrite the field on the screen that is already open.
        for (email in listOf("", "bob", "bob@mail@example")) {
            if (email.isEmpty()) enterEmail(email) else settings.type(R.id.email, email)
            // The email is the assertion message, so a failure names the case.
            assertFalse(email, settings.view<Button>(R.id.next_button).isEnabled)
        }
    }

    @Test
    fun forgotPasswordForAnUnknownEmailShowsTheError() {
        enterEmail("nobody@mail.example")
        settings.click(R.id.next_button)
        settings.click(R.id.forgot_password_button)
        settings.click(R.id.send_button)

        idleUntil { settings.snackbar() != null }
        assertEquals("There is no user record corresponding to this identifier. The user may have been deleted.", settings.snackbar())
    }
}
