package corp.emojam.pancake.domain.google_sign_in.exceptions

/**
 * An exception thrown when the ID token received from Google is invalid.
 */
class GoogleSignInInvalidIdTokenException: Throwable()
