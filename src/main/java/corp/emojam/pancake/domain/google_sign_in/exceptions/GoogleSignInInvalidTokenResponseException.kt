package corp.emojam.pancake.domain.google_sign_in.exceptions

/**
 * An exception thrown when the token response received from Google is invalid.
 */
class GoogleSignInInvalidTokenResponseException: Throwable()
