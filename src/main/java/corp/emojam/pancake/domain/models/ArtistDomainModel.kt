/*
 * Immutable artist record; data-class equality compares all three string fields.
 */
package corp.emojam.pancake.domain.models

data class ArtistDomainModel(
    val id: String,
    val name: String,
    val picture: String
) : DomainModel
