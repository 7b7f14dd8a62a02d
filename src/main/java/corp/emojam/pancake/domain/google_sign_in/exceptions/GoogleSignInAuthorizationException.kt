package corp.emojam.pancake.domain.google_sign_in.exceptions

/**
 * An exception thrown when there is an authorisation error.
 */
class GoogleSignInAuthorizationException(
    cause: Throwable?
): Throwable(cause)
