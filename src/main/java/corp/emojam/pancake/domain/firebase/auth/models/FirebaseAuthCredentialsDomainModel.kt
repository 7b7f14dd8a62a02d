/*
 * Immutable credentials pairing an ID token string with a YoutubeDomainModel; equality and copy
 * cover both fields, and the companion holds a shared default token value.
 */
package corp.emojam.pancake.domain.firebase.auth.models

import corp.emojam.pancake.domain.models.DomainModel
import corp.emojam.pancake.domain.models.YoutubeDomainModel

data class FirebaseAuthCredentialsDomainModel(
	val idToken: String,
	val youtube: YoutubeDomainModel
) : DomainModel {

	companion object {
		val DEFAULT_ID_TOKEN_VALUE = ""
	}

}
