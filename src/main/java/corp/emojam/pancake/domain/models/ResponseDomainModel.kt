/*
 * Pairs pagination state with a payload whose type is covariant.
 */
package corp.emojam.pancake.domain.models

data class ResponseDomainModel<out D>(
    val pagination: PaginationDomainModel,
    val data: D
) : DomainModel
