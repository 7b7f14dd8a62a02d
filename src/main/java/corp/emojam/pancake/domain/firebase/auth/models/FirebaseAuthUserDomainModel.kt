/*
 * Immutable domain value holding a name and a linked flag; equality compares both fields.
 */
package corp.emojam.pancake.domain.firebase.auth.models

import corp.emojam.pancake.domain.models.DomainModel

data class FirebaseAuthUserDomainModel(
	val name : String,
	val isLinked : Boolean
) : DomainModel
