/*
 * Wraps a single linked flag. DEFAULT_VALUE is an instance built with that flag set to false.
 */
package corp.emojam.pancake.domain.models

data class YoutubeDomainModel (
        val isLinked: Boolean
): DomainModel {
    companion object {
        val DEFAULT_IS_LINKED_VALUE: Boolean = false

        val DEFAULT_VALUE = YoutubeDomainModel(DEFAULT_IS_LINKED_VALUE)
    }
}
