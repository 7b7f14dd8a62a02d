/*
 * Builds a video domain model from an API media item under the given id, or returns null when the
 * url is blank or the quality or extension can't be mapped.
 */
package corp.emojam.pancake.framework.data_sources.remote.converters

import corp.emojam.pancake.domain.models.VideoDomainModel
import corp.emojam.pancake.framework.data_sources.remote.models.MediaApiModel

import timber.log.Timber

fun MediaApiModel.toVideoDomainModel(
    id: String
): VideoDomainModel? {
    if (this.url.isNullOrBlank()) {
        Timber.e("Failed to convert MediaApiModel to VideoDomainModel id $id")
        return null
    }
    // The quality and extension helpers return null for absent or unknown strings, and conversion
    // then stops here without a log line.
    val quality = this.toQualityDomainModel() ?: return null
    val extension = this.toExtensionDomainModel() ?: return null

    return VideoDomainModel(
        id = id,
        quality = quality,
        extension = extension,
        url = this.url
    )
}
