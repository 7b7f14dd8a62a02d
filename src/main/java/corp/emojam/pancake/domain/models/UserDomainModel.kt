/*
 * Pairs a user name with a linked flag as a DomainModel.
 */
package corp.emojam.pancake.domain.models

data class UserDomainModel (
        val name: String,
        val isLinked: Boolean
): DomainModel
