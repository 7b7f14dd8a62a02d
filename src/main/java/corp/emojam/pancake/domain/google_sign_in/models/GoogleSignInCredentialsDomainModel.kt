/*
 * Holds the values returned by a Google sign-in, where only the access token may be null.
 */
package corp.emojam.pancake.domain.google_sign_in.models

import corp.emojam.pancake.domain.models.DomainModel

data class GoogleSignInCredentialsDomainModel(
    val serverAuthCode: String,
    val accessToken: String?,
    val idToken: String
): DomainModel
