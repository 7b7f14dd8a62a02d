/*
 * Holds one emojam's metadata: its visibility, artist, audio track, video and image resource sets,
 * channel details and tags. `isRestricted` derives an access flag from `visibility`. The companion
 * object supplies a default channel name and URL, plus a placeholder instance.
 */
package corp.emojam.pancake.domain.models

data class EmojamDomainModel constructor(
    val id: String,
    val visibility: Visibility,
    val name: String,
    val artist: ArtistDomainModel,
    val track: ResourcesDomainModel<AudioDomainModel>,
    val videos: ResourcesDomainModel<VideoDomainModel>,
    val images: ResourcesDomainModel<ImageDomainModel>,
    val channelUrl: String,
    val channelName: String,
    val tags: List<TagDomainModel>
) : DomainModel {

    /**
     * True only for RESTRICTED; PUBLIC and MEMBER both give false. The `when` has no else branch,
     * so adding a Visibility constant stops compilation until it is handled here.
     */
    val isRestricted: Boolean
        get() {
            return when (visibility) {
                Visibility.PUBLIC -> false
                Visibility.RESTRICTED -> true
                Visibility.MEMBER -> false
            }
        }

    enum class Visibility { PUBLIC, RESTRICTED, MEMBER }

    companion object {

        val DEFAULT_CHANNEL_URL_VALUE: String = "https://www.youtube.com"
        /**
         * Used as the channelName of DEFAULT_VALUE.
         */
        val DEFAULT_CHANNEL_NAME_VALUE: String = "YouTube Creator"

        /**
         * Placeholder instance with an empty id, name and channelUrl, PUBLIC visibility (so
         * isRestricted is false) and no tags. Each resource set holds one LOW-quality entry with
         * empty strings, followed by three nulls.
         */
        val DEFAULT_VALUE = EmojamDomainModel(
            "",
            Visibility.PUBLIC,
            "",
            ArtistDomainModel("", "", ""),
            ResourcesDomainModel(
                AudioDomainModel(
                    "",
                    MediaDomainModel.Quality.LOW,
                    MediaDomainModel.Extension.MP3,
                    ""
                ),
                null,
                null,
                null
            ),
            ResourcesDomainModel(
                VideoDomainModel(
                    "",
                    MediaDomainModel.Quality.LOW,
                    MediaDomainModel.Extension.MP4,
                    ""
                ),
                null,
                null,
                null
            ),
            ResourcesDomainModel(
                ImageDomainModel(
                    "",
                    MediaDomainModel.Quality.LOW,
                    MediaDomainModel.Extension.MP4,
                    ""
                ),
                null,
                null,
                null
            ),
            "",
            DEFAULT_CHANNEL_NAME_VALUE,
            emptyList()
        )
    }

    /**
     * Prints every constructor property in declaration order. This override replaces the generated
     * one, so a new property must be added here by hand.
     */
    override fun toString(): String {
        return "EmojamDomainModel(id=$id," +
                " visibility=$visibility," +
                " name=$name," +
                " artist=$artist," +
                " track=$track," +
                " videos=$videos," +
                " images=$images," +
                " channelUrl=$channelUrl," +
                " channelName=$channelName," +
                " tags=$tags)"
    }
}
