package corp.emojam.pancake.domain.google_sign_in.exceptions

/**
 * An exception thrown when a user cancels the sign-in flow.
 */
class GoogleSignInCancelledException: Throwable()
