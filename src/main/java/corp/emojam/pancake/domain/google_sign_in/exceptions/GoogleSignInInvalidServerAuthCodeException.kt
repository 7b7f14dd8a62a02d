package corp.emojam.pancake.domain.google_sign_in.exceptions

/**
 * An exception thrown when the server auth code received from Google is invalid.
 */
class GoogleSignInInvalidServerAuthCodeException: Throwable()
