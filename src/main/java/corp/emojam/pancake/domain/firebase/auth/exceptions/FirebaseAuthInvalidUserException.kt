/*
 * An IllegalStateException signalling a null user, with a fixed message and no arguments.
 */
package corp.emojam.pancake.domain.firebase.auth.exceptions

class FirebaseAuthInvalidUserException: IllegalStateException("user is null")
