/*
 * Flattens an EmojamDomainModel into its local storage form, an EmojamEmbeddedModel that holds the
 * emojam row, the artist row, the tag rows and separate lists of audio, video and image rows.
 * Extension, quality and visibility are stored as integer codes chosen by the private mapping
 * functions. EmojamEntityModelToDomainModelConverter decodes the same codes when reading back, so
 * both converters must change together. convert is the per-item entry point, and each resource set
 * goes through its own helper, which turns the default media and any present variants into a list
 * of rows.
 */
package corp.emojam.pancake.framework.data_sources.local.emojams.converters

import corp.emojam.pancake.core.converters.ListConverter
import corp.emojam.pancake.domain.models.AudioDomainModel
import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.domain.models.ImageDomainModel
import corp.emojam.pancake.domain.models.MediaDomainModel
import corp.emojam.pancake.domain.models.ResourcesDomainModel
import corp.emojam.pancake.domain.models.TagDomainModel
import corp.emojam.pancake.domain.models.VideoDomainModel
import corp.emojam.pancake.framework.data_sources.local.models.ArtistEntityModel
import corp.emojam.pancake.framework.data_sources.local.models.AudioEntityModel
import corp.emojam.pancake.framework.data_sources.local.models.EmojamEmbeddedModel
import corp.emojam.pancake.framework.data_sources.local.models.EmojamEntityModel
import corp.emojam.pancake.framework.data_sources.local.models.ImageEntityModel
import corp.emojam.pancake.framework.data_sources.local.models.TagEntityModel
import corp.emojam.pancake.framework.data_sources.local.models.VideoEntityModel

class EmojamDomainModelToEntityModelConverter : ListConverter<EmojamDomainModel, EmojamEmbeddedModel>() {

    /**
     * Integer code written to the extension column, with 0 used for UNKNOWN; the reading converter
     * throws on any code outside 0..5, so a new Extension value needs a code on both sides.
     */
    private fun getExtension(extension: MediaDomainModel.Extension): Int = when(extension) {
        MediaDomainModel.Extension.PNG -> 1
        MediaDomainModel.Extension.GIF -> 2
        MediaDomainModel.Extension.MP4 -> 3
        MediaDomainModel.Extension.MP3 -> 4
        MediaDomainModel.Extension.M4A -> 5
        MediaDomainModel.Extension.UNKNOWN -> 0
    }

    /**
     * Quality codes do not follow quality order: LOW is 0, HIGH is 1 and VERY_LOW is 2, which
     * matches toQualityDomainModel on the read side.
     */
    private fun getQuality(quality: MediaDomainModel.Quality): Int = when(quality) {
        MediaDomainModel.Quality.HIGH -> 1
        MediaDomainModel.Quality.LOW -> 0
        MediaDomainModel.Quality.VERY_LOW -> 2
    }

    /**
     * Builds audio rows from the default, low and high entries of the track's resource set;
     * listOfNotNull drops absent optional variants, so the result has one to three rows, with
     * default always first.
     */
    private fun toAudioEntityModel(videos: ResourcesDomainModel<AudioDomainModel>): List<AudioEntityModel> {
        val low = videos.low?.let {
            AudioEntityModel(
                it.id,
                getQuality(it.quality),
                getExtension(it.extension),
                it.url
            )
        }
        val high = videos.high?.let {
            AudioEntityModel(
                it.id,
                getQuality(it.quality),
                getExtension(it.extension),
                it.url
            )
        }
        val default = AudioEntityModel(
            videos.default.id,
            getQuality(videos.default.quality),
            getExtension(videos.default.extension),
            videos.default.url
        )
        // The default is added as its own row even when it is the same media as low or high, so
        // the same media can appear twice in the list.
        return listOfNotNull(default, low, high)
    }

    /**
     * Same pattern as the audio helper but includes the veryLow variant as well, so the result has
     * one to four image rows, default first.
     */
    private fun toImagesEntityModel(images: ResourcesDomainModel<ImageDomainModel>): List<ImageEntityModel> {
        val veryLow = images.veryLow?.let {
            ImageEntityModel(
                it.id,
                getQuality(it.quality),
                getExtension(it.extension),
                it.url
            )
        }
        val low = images.low?.let {
            ImageEntityModel(
                it.id,
                getQuality(it.quality),
                getExtension(it.extension),
                it.url
            )
        }
        val high = images.high?.let {
            ImageEntityModel(
                it.id,
                getQuality(it.quality),
                getExtension(it.extension),
                it.url
            )
        }
        val default = ImageEntityModel(
            images.default.id,
            getQuality(images.default.quality),
            getExtension(images.default.extension),
            images.default.url
        )
        return listOfNotNull(default, veryLow, low, high)
    }

    /**
     * Same shape as the audio helper: default first, then low and high when present, giving one to
     * three video rows.
     */
    private fun toVideosEntityModel(videos: ResourcesDomainModel<VideoDomainModel>): List<VideoEntityModel> {
        val low = videos.low?.let {
            VideoEntityModel(
                it.id,
                getQuality(it.quality),
                getExtension(it.extension),
                it.url
            )
        }
        val high = videos.high?.let {
            VideoEntityModel(
                it.id,
                getQuality(it.quality),
                getExtension(it.extension),
                it.url
            )
        }
        val default = VideoEntityModel(
            videos.default.id,
            getQuality(videos.default.quality),
            getExtension(videos.default.extension),
            videos.default.url
        )
        return listOfNotNull(default, low, high)
    }

    /**
     * Stored visibility codes are PUBLIC 0, MEMBER 1 and RESTRICTED 2; the cases are not listed in
     * numeric order, so keep these exact numbers rather than reordering them.
     */
    private fun toVisibilityEntityModel(visibility: EmojamDomainModel.Visibility): Int = when(visibility) {
        EmojamDomainModel.Visibility.PUBLIC -> 0
        EmojamDomainModel.Visibility.RESTRICTED -> 2
        EmojamDomainModel.Visibility.MEMBER -> 1
    }

    /**
     * The artist id is written to both the emojam row and the artist row, which links the two.
     * trackId is taken from input.track.get(), while the audio rows come from the whole track
     * resource set.
     */
    override fun convert(input: EmojamDomainModel): EmojamEmbeddedModel {
        return EmojamEmbeddedModel(
            junction = EmojamEntityModel(
                emojamId = input.id,
                visibility = toVisibilityEntityModel(input.visibility),
                name = input.name,
                channelUrl = input.channelUrl,
                channelName = input.channelName,
                artistId = input.artist.id,
                trackId = input.track.get().id
            ),
            artist = ArtistEntityModel(
                artistId = input.artist.id,
                name = input.artist.name,
                picture = input.artist.picture
            ),
            audios = toAudioEntityModel(input.track),
            videos = toVideosEntityModel(input.videos),
            images = toImagesEntityModel(input.images),
            tags = input.tags.map {
                // Each tag becomes its own row keyed by tagId; an empty tag list produces no tag
                // rows.
                TagEntityModel(
                    tagId = it.id,
                    name = it.name
                )
            }
        )
    }
}
