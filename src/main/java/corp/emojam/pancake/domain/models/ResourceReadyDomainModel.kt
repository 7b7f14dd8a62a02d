/*
 * Bundles a success flag, an emojam and an optional file request.
 */
package corp.emojam.pancake.domain.models

data class ResourceReadyDomainModel(val success: Boolean, val emojam: EmojamDomainModel, val fileRequest: FileRequestDomainModel?) : DomainModel
