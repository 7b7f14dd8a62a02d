package corp.emojam.pancake.domain.google_sign_in.exceptions

/**
 * An exception thrown when there is a network error.
 */
class GoogleSignInNetworkException: Throwable()
