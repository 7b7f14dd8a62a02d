/*
 * Holds a resolved dynamic link as a kind, an id and a name.
 */
package corp.emojam.pancake.domain.firebase.dynamic_links.models

class DynamicLinkDomainModel(
    val type: Type,
    val id: String,
    val name: String
) {
    enum class Type {
        CHANNEL,
        SOURCE
    }
}
