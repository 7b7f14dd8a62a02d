/*
 * An IllegalStateException for a display name found null or empty, with a fixed message.
 */
package corp.emojam.pancake.domain.firebase.auth.exceptions

class FirebaseAuthInvalidDisplayNameException: IllegalStateException("display name is null or empty")
