/*
 * A video media record that passes all four fields to the MediaDomainModel constructor.
 */
package corp.emojam.pancake.domain.models

data class VideoDomainModel (
        override val id: String,
        override val quality: Quality,
        override val extension: Extension,
        override val url: String
): MediaDomainModel(id, quality, extension, url) {
    /**
     * The defaults are the lowest quality, an unknown extension and an empty URL.
     */
    companion object {
        val DEFAULT_QUALITY_VALUE: Quality = Quality.VERY_LOW
        val DEFAULT_EXTENSION_VALUE: Extension = Extension.UNKNOWN
        val DEFAULT_URL_VALUE: String = ""
    }
}
