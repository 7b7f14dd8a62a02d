/*
 * Rebuilds an EmojamDomainModel from a stored EmojamEmbeddedModel by reversing the integer codes
 * for visibility, quality and extension written by EmojamDomainModelToEntityModelConverter.
 * convert reads the scalar fields from the junction and artist rows, then passes each media list
 * to a helper. Each helper maps the rows to domain media and sorts them into veryLow, low and high
 * slots by decoded quality. An unknown code throws IllegalStateException, and so does a null or
 * empty media list. A stored emojam therefore needs at least one audio, one video and one image
 * row to load.
 */
package corp.emojam.pancake.framework.data_sources.local.emojams.converters

import corp.emojam.pancake.core.converters.ListConverter
import corp.emojam.pancake.domain.models.ArtistDomainModel
import corp.emojam.pancake.domain.models.AudioDomainModel
import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.domain.models.ImageDomainModel
import corp.emojam.pancake.domain.models.MediaDomainModel
import corp.emojam.pancake.domain.models.ResourcesDomainModel
import corp.emojam.pancake.domain.models.TagDomainModel
import corp.emojam.pancake.domain.models.VideoDomainModel
import corp.emojam.pancake.framework.data_sources.local.models.AudioEntityModel
import corp.emojam.pancake.framework.data_sources.local.models.EmojamEmbeddedModel
import corp.emojam.pancake.framework.data_sources.local.models.ImageEntityModel
import corp.emojam.pancake.framework.data_sources.local.models.TagEntityModel
import corp.emojam.pancake.framework.data_sources.local.models.VideoEntityModel

class EmojamEntityModelToDomainModelConverter : ListConverter<EmojamEmbeddedModel, EmojamDomainModel>() {

    /**
     * Each slot takes the first row with that quality, so any later rows of the same quality are
     * ignored.
     */
    private fun toAudiosDomainModel(entities: List<AudioEntityModel>?): ResourcesDomainModel<AudioDomainModel> {
        val audios = entities?.map {
            AudioDomainModel(
                id = it.mediaId,
                quality = toQualityDomainModel(it.quality),
                extension = toExtensionDomainModel(it.extension),
                url = it.url
            )
        }


        val veryLow = audios?.firstOrNull { it.quality == MediaDomainModel.Quality.VERY_LOW }
        val low = audios?.firstOrNull { it.quality == MediaDomainModel.Quality.LOW }
        val high = audios?.firstOrNull { it.quality == MediaDomainModel.Quality.HIGH }

        // The default is the lowest quality present, not the row stored first. For example, with
        // rows coded 0 and 1, veryLow is null, low is the code-0 row, and default is that same LOW
        // object. Every decoded row has some quality, so this throw is reached only when the list
        // is null or empty.
        val displayAudio = veryLow ?: low ?: high ?: throw IllegalStateException("There should be at least one audio media stored in the database")

        return ResourcesDomainModel(
            veryLow = veryLow,
            low = low,
            high = high,
            default = displayAudio
        )
    }

    /**
     * Inverse of getExtension in the writing converter; codes outside 0..5 throw instead of
     * falling back to UNKNOWN.
     */
    private fun toExtensionDomainModel(extension: Int) = when(extension) {
            1 -> MediaDomainModel.Extension.PNG
            2 -> MediaDomainModel.Extension.GIF
            3 -> MediaDomainModel.Extension.MP4
            4 -> MediaDomainModel.Extension.MP3
            5 -> MediaDomainModel.Extension.M4A
            0 -> MediaDomainModel.Extension.UNKNOWN
            else -> throw IllegalStateException("Unhandled extension \"$extension\" in database")
    }

    /**
     * Same slotting and default rule as the audio helper, applied to image rows; it throws when
     * there are no image rows.
     */
    private fun toImagesDomainModel(entities: List<ImageEntityModel>?): ResourcesDomainModel<ImageDomainModel> {
        val images = entities?.map {
            ImageDomainModel(
                id = it.mediaId,
                quality = toQualityDomainModel(it.quality),
                extension = toExtensionDomainModel(it.extension),
                url = it.url
            )
        }


        val veryLow = images?.firstOrNull { it.quality == MediaDomainModel.Quality.VERY_LOW }
        val low = images?.firstOrNull { it.quality == MediaDomainModel.Quality.LOW }
        val high = images?.firstOrNull { it.quality == MediaDomainModel.Quality.HIGH }

        val displayImage = veryLow ?: low ?: high ?: throw IllegalStateException("There should be at least one image media stored in the database")

        return ResourcesDomainModel(
            veryLow = veryLow,
            low = low,
            high = high,
            default = displayImage
        )
    }

    /**
     * Any stored value other than 0, 1 or 2 throws from inside the helper's map, which aborts the
     * whole convert call.
     */
    private fun toQualityDomainModel(quality: Int) = when(quality) {
            0 -> MediaDomainModel.Quality.LOW
            1 -> MediaDomainModel.Quality.HIGH
            2 -> MediaDomainModel.Quality.VERY_LOW
            else -> throw IllegalStateException("Unhandled quality \"$quality\" in database")
    }

    /**
     * Same slotting and default rule as the audio helper, applied to video rows.
     */
    private fun toVideosDomainModel(entities: List<VideoEntityModel>?): ResourcesDomainModel<VideoDomainModel> {
        val videos = entities?.map {
            VideoDomainModel(
                id = it.mediaId,
                quality = toQualityDomainModel(it.quality),
                extension = toExtensionDomainModel(it.extension),
                url = it.url
            )
        }

        val veryLow = videos?.firstOrNull { it.quality == MediaDomainModel.Quality.VERY_LOW }
        val low = videos?.firstOrNull { it.quality == MediaDomainModel.Quality.LOW }
        val high = videos?.firstOrNull { it.quality == MediaDomainModel.Quality.HIGH }

        val displayVideo = veryLow ?: low ?: high ?: throw IllegalStateException("There should be at least one video media stored in the database")

        return ResourcesDomainModel(
            veryLow = veryLow,
            low = low,
            high = high,
            default = displayVideo
        )
    }

    /**
     * Inverse of toVisibilityEntityModel; an unknown stored code throws rather than defaulting to
     * a visibility.
     */
    private fun toVisibilityDomainModel(visibility: Int) = when(visibility) {
            0 -> EmojamDomainModel.Visibility.PUBLIC
            1 -> EmojamDomainModel.Visibility.MEMBER
            2 -> EmojamDomainModel.Visibility.RESTRICTED
            else -> throw IllegalStateException("Unhandled visibility \"$visibility\" in database")
    }

    /**
     * trackId from the junction row is not read here; the track is rebuilt only from the audio
     * rows.
     */
    override fun convert(input: EmojamEmbeddedModel): EmojamDomainModel {
        return EmojamDomainModel(
            id = input.junction.emojamId,
            visibility = toVisibilityDomainModel(input.junction.visibility),
            name = input.junction.name,
            artist = ArtistDomainModel(
                id = input.artist.artistId,
                name = input.artist.name,
                picture = input.artist.picture
            ),
            track = toAudiosDomainModel(input.audios),
            videos = toVideosDomainModel(input.videos),
            images = toImagesDomainModel(input.images),
            channelUrl = input.junction.channelUrl,
            channelName = input.junction.channelName,
            tags = input.tags?.map { TagDomainModel(
                id = it.tagId,
                name = it.name
            ) } ?: emptyList()
        )
    }
}
