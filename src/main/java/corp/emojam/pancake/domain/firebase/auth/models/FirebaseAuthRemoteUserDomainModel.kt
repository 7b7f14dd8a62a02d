/*
 * Immutable domain value carrying only a user name string; equality compares that name.
 */
package corp.emojam.pancake.domain.firebase.auth.models

import corp.emojam.pancake.domain.models.DomainModel

data class FirebaseAuthRemoteUserDomainModel(
	val name : String
) : DomainModel
