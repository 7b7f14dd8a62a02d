/*
 * Builds an audio domain model from an API media item under a caller-given id. It returns null
 * when the url is blank or the quality or extension is missing or not recognised.
 */
package corp.emojam.pancake.framework.data_sources.remote.converters

import corp.emojam.pancake.domain.models.AudioDomainModel
import corp.emojam.pancake.framework.data_sources.remote.models.MediaApiModel

import timber.log.Timber

fun MediaApiModel.toAudioDomainModel(
    id: String
): AudioDomainModel? {
    if (this.url.isNullOrBlank()) {
        Timber.e("Failed to convert MediaApiModel to AudioDomainModel id $id")
        return null
    }
    // Both helpers return null for a missing or unknown string, such as quality "medium", which
    // stops conversion here without writing a log entry.
    val quality = this.toQualityDomainModel() ?: return null
    val extension = this.toExtensionDomainModel() ?: return null

    return AudioDomainModel(
        id = id,
        quality = quality,
        extension = extension,
        url = this.url
    )
}
