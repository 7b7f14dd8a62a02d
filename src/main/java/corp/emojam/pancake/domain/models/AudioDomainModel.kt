/*
 * Audio media record whose overriding fields are also passed up to MediaDomainModel, with fallback
 * values kept in the companion.
 */
package corp.emojam.pancake.domain.models

data class AudioDomainModel(
    override val id: String,
    override val quality: Quality,
    override val extension: Extension,
    override val url: String
) : MediaDomainModel(id, quality, extension, url) {
    /**
     * The constructor never applies these fallbacks, so callers must pass them explicitly.
     */
    companion object {
        val DEFAULT_QUALITY_VALUE = Quality.VERY_LOW
        val DEFAULT_EXTENSION_VALUE = Extension.UNKNOWN
        val DEFAULT_URL_VALUE = ""
    }
}
