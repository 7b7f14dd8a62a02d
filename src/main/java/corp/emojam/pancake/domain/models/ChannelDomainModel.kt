/*
 * Immutable channel record; its nested Type enum has one value, YOUTUBE.
 */
package corp.emojam.pancake.domain.models

data class ChannelDomainModel(
        val id: String,
        val type: Type,
        val name: String,
        val image: String) : DomainModel {
    enum class Type {
        YOUTUBE
    }
}
