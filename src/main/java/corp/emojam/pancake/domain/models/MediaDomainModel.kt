/*
 * Shared base for media items such as ImageDomainModel: an id, quality, extension and url, with
 * the enums these values use.
 */
package corp.emojam.pancake.domain.models

abstract class MediaDomainModel(
    open val id: String,
    open val quality: Quality,
    open val extension: Extension,
    open val url: String
) : DomainModel {

    enum class Quality { VERY_LOW, LOW, HIGH }

    enum class Extension { UNKNOWN, PNG, GIF, MP3, MP4, M4A }
}
