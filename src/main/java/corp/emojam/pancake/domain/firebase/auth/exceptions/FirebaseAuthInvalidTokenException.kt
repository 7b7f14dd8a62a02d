/*
 * An IllegalStateException signalling a null token, with a fixed message and no arguments.
 */
package corp.emojam.pancake.domain.firebase.auth.exceptions

class FirebaseAuthInvalidTokenException: IllegalStateException("token is null")
