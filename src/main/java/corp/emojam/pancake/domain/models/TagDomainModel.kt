/*
 * Immutable value pairing a tag id with its name; equality compares both.
 */
package corp.emojam.pancake.domain.models

data class TagDomainModel(val id: String, val name: String) : DomainModel
