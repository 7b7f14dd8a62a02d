/*
 * Turns one EmojamApiModel into an EmojamDomainModel, or returns null and logs the cause when the
 * item can't be used. It first requires an id, a name and a convertible source. It then sorts the
 * medias by type into audio, video and animated-image lists. Each list is narrowed by file
 * extension and reduced to one ResourcesDomainModel with quality slots and a default. Restricted
 * emojams get placeholder defaults for audio and video, but they still need a real image.
 */
package corp.emojam.pancake.framework.data_sources.remote.emojams.converters

import corp.emojam.pancake.core.converters.ListConverter
import corp.emojam.pancake.domain.models.AudioDomainModel
import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.domain.models.ImageDomainModel
import corp.emojam.pancake.domain.models.MediaDomainModel
import corp.emojam.pancake.domain.models.ResourcesDomainModel
import corp.emojam.pancake.domain.models.VideoDomainModel
import corp.emojam.pancake.framework.data_sources.remote.artists.converters.SourceApiModelToDomainModelConverter
import corp.emojam.pancake.framework.data_sources.remote.converters.TagApiModelToDomainModelConverter
import corp.emojam.pancake.framework.data_sources.remote.converters.toAudioDomainModel
import corp.emojam.pancake.framework.data_sources.remote.converters.toImageDomainModel
import corp.emojam.pancake.framework.data_sources.remote.converters.toVideoDomainModel
import corp.emojam.pancake.framework.data_sources.remote.models.EmojamApiModel
import corp.emojam.pancake.framework.data_sources.remote.models.MediaApiModel
import timber.log.Timber

class EmojamApiModelToDomainModelConverter : ListConverter<EmojamApiModel, EmojamDomainModel>() {

    private val toSourceDomainModel = SourceApiModelToDomainModelConverter()
    private val toTagDomainModel = TagApiModelToDomainModelConverter()

    override fun convert(input: EmojamApiModel): EmojamDomainModel? {

        // A null or blank id or name rejects the whole emojam.
        if (input.id.isNullOrBlank() ||
            input.name.isNullOrBlank()
        ) {
            Timber.e("Failed to convert EmojamApiModel id ${input.id} cause : id or name")
            return null
        }

        // The check fails both when source is null and when its conversion yields null.
        val artist = input.source?.let { sourceApi -> toSourceDomainModel.convert(sourceApi) }
            ?: run {
                Timber.e("Failed to convert EmojamApiModel id ${input.id} cause : artist")
                return null
            }

        val audiosApi = mutableListOf<MediaApiModel>()
        val videosApi = mutableListOf<MediaApiModel>()
        val imagesApi = mutableListOf<MediaApiModel>()

        // Medias with a null type are skipped, and any type outside the listed ones is ignored.
        // Only "animated_image" feeds the image list.
        input.medias?.forEach {
            when (it.type ?: return@forEach) {
                "audio" -> audiosApi.add(it)
                // Static images are not used
                "image" -> Unit
                "video" -> videosApi.add(it)
                "animated_image" -> imagesApi.add(it)
                else -> Unit
            }
        }

        // A null is_restricted counts as public.
        val isRestrictedEmojam = (input.is_restricted == true)

        val audios = toAudiosDomainModel(input.id, isRestrictedEmojam, audiosApi)
        val videos = toVideosDomainModel(input.id, isRestrictedEmojam, videosApi)
        val images = toImagesDomainModel(input.id, imagesApi)
        // A missing kind drops the whole emojam. For example, a public emojam with no usable mp4
        // gets null videos and so converts to null.
        if (audios == null || videos == null || images == null) {
            Timber.e("Failed to convert EmojamApiModel id ${input.id} cause : audios, videos or images")
            return null
        }

        return EmojamDomainModel(
            input.id,
            if (isRestrictedEmojam) EmojamDomainModel.Visibility.RESTRICTED else EmojamDomainModel.Visibility.PUBLIC,
            input.name,
            artist,
            audios,
            videos,
            images,
            input.unlock_link ?: EmojamDomainModel.DEFAULT_CHANNEL_URL_VALUE,
            if (input.unlock_name.isNullOrBlank()) { EmojamDomainModel.DEFAULT_CHANNEL_NAME_VALUE } else { input.unlock_name ?: "" },
            input.tags?.filterNotNull().orEmpty().let { toTagDomainModel.convert(it) }
        )
    }

    private fun toAudiosDomainModel(emojamId: String, isRestricted: Boolean, medias: List<MediaApiModel>): ResourcesDomainModel<AudioDomainModel>? {
        // Only m4a and mp3 files count. Media whose conversion yields null are dropped, and the
        // first media of each quality fills that slot.
        val mediasApi = medias.filter { it?.extension == "m4a" || it?.extension == "mp3" }
        val medias = mediasApi.mapNotNull { it?.toAudioDomainModel(emojamId) }

        val audioLow = medias.firstOrNull { it.quality == MediaDomainModel.Quality.VERY_LOW }
        val audioFiled = medias.firstOrNull { it.quality == MediaDomainModel.Quality.LOW }
        val audioHigh = medias.firstOrNull { it.quality == MediaDomainModel.Quality.HIGH }
        // Default order: a placeholder when restricted, else VERY_LOW, then LOW, then HIGH. For
        // example, a public emojam with a LOW and a HIGH mp3 defaults to the LOW one. If no slot
        // is filled, null is returned. Restricted emojams still keep their real slots.
        val audioDefault = when {
            isRestricted -> AudioDomainModel(
                emojamId,
                AudioDomainModel.DEFAULT_QUALITY_VALUE,
                AudioDomainModel.DEFAULT_EXTENSION_VALUE,
                AudioDomainModel.DEFAULT_URL_VALUE
            )
            audioLow != null -> audioLow
            audioFiled != null -> audioFiled
            else -> audioHigh
        } ?: return null
        return ResourcesDomainModel(
            default = audioDefault,
            veryLow = audioLow,
            low = audioFiled,
            high = audioHigh
        )
    }

    private fun toVideosDomainModel(emojamId: String, isRestricted: Boolean, medias: List<MediaApiModel>): ResourcesDomainModel<VideoDomainModel>? {
        // Same selection as for audio, limited to mp4 files.
        val mediasApi = medias.filter { it?.extension == "mp4" }
        val medias = mediasApi.mapNotNull { it?.toVideoDomainModel(emojamId) }

        val videoLow = medias.firstOrNull { it.quality == MediaDomainModel.Quality.VERY_LOW }
        val videoFiled = medias.firstOrNull { it.quality == MediaDomainModel.Quality.LOW }
        val videoHigh = medias.firstOrNull { it.quality == MediaDomainModel.Quality.HIGH }
        val videoDefault = when {
            isRestricted -> VideoDomainModel(
                emojamId,
                VideoDomainModel.DEFAULT_QUALITY_VALUE,
                VideoDomainModel.DEFAULT_EXTENSION_VALUE,
                VideoDomainModel.DEFAULT_URL_VALUE
            )
            videoLow != null -> videoLow
            videoFiled != null -> videoFiled
            else -> videoHigh
        } ?: return null
        return ResourcesDomainModel(
            default = videoDefault,
            veryLow = videoLow,
            low = videoFiled,
            high = videoHigh
        )
    }

    private fun toImagesDomainModel(emojamId: String, medias: List<MediaApiModel>): ResourcesDomainModel<ImageDomainModel>? {
        // Only gif files count. With no restricted placeholder here, a restricted emojam still
        // fails without a gif of quality VERY_LOW, LOW or HIGH.
        val mediasApi = medias.filter { it?.extension == "gif" }
        val medias = mediasApi.mapNotNull { it?.toImageDomainModel(emojamId) }

        val imageLow = medias.firstOrNull { it.quality == MediaDomainModel.Quality.VERY_LOW }
        val imageFiled = medias.firstOrNull { it.quality == MediaDomainModel.Quality.LOW }
        val imageHigh = medias.firstOrNull { it.quality == MediaDomainModel.Quality.HIGH }
        val imageDefault = when {
            imageLow != null -> imageLow
            imageFiled != null -> imageFiled
            else -> imageHigh
        } ?: return null
        return ResourcesDomainModel(
            default = imageDefault,
            veryLow = imageLow,
            low = imageFiled,
            high = imageHigh
        )
    }
}
