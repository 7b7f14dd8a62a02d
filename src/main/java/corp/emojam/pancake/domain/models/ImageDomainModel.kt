/*
 * Image form of MediaDomainModel. It overrides the four base properties and passes them to the
 * base constructor, so a data class supplies equals, hashCode and copy.
 */
package corp.emojam.pancake.domain.models

data class ImageDomainModel(
    override val id: String,
    override val quality: MediaDomainModel.Quality,
    override val extension: MediaDomainModel.Extension,
    override val url: String
) : MediaDomainModel(id, quality, extension, url) {

    override fun toString(): String {
        return "ImageDomainModel(id=$id, quality=$quality, extension=$extension, url=$url)"
    }
}
