/*
 * Translates the API's quality and extension strings into domain enums for the audio, image and
 * video converters. For unknown input, both return null instead of failing.
 */
package corp.emojam.pancake.framework.data_sources.remote.converters

import corp.emojam.pancake.domain.models.MediaDomainModel
import corp.emojam.pancake.framework.data_sources.remote.models.MediaApiModel

fun MediaApiModel.toQualityDomainModel(): MediaDomainModel.Quality? {
    // The elvis return exits early on a null quality. Matching is case-sensitive, so "High" yields
    // null.
    return when (this.quality ?: return null) {
        "veryLow" -> MediaDomainModel.Quality.VERY_LOW
        "low" -> MediaDomainModel.Quality.LOW
        "high" -> MediaDomainModel.Quality.HIGH
        else -> null
    }
}

fun MediaApiModel.toExtensionDomainModel(): MediaDomainModel.Extension? {
    // Extensions are accepted whatever the media kind, so an audio item with extension "png" still
    // converts. Values are matched without a leading dot.
    return when (this.extension ?: return null) {
        "gif" -> MediaDomainModel.Extension.GIF
        "png" -> MediaDomainModel.Extension.PNG
        "mp3" -> MediaDomainModel.Extension.MP3
        "m4a" -> MediaDomainModel.Extension.M4A
        "mp4" -> MediaDomainModel.Extension.MP4
        else -> null
    }
}
