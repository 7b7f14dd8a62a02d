package corp.emojam.pancake.domain.google_sign_in.exceptions

/**
 * An exception thrown when the access token received from Google is invalid.
 */
class GoogleSignInInvalidAccessTokenException: Throwable()
