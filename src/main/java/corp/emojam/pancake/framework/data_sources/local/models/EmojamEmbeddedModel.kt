/*
 * Holds one emojam row together with the rows Room loads for it: the artist matched by artistId,
 * the audios, videos and images whose mediaId equals the emojamId, and the tags reached through
 * TagJunctionEntityModel rows that pair emojamId with tagId. EmojamsDao.insert reads these fields
 * to split the bundle back into rows and skips null lists.
 */
package corp.emojam.pancake.framework.data_sources.local.models

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

class EmojamEmbeddedModel(

    @Embedded
    val junction: EmojamEntityModel,

    @Relation(parentColumn = "artistId", entityColumn = "artistId", entity = ArtistEntityModel::class)
    val artist: ArtistEntityModel,

    @Relation(parentColumn = "emojamId", entityColumn = "mediaId", entity = AudioEntityModel::class)
    val audios: List<AudioEntityModel>?,

    @Relation(parentColumn = "emojamId", entityColumn = "mediaId", entity = VideoEntityModel::class)
    val videos: List<VideoEntityModel>?,

    @Relation(parentColumn = "emojamId", entityColumn = "mediaId", entity = ImageEntityModel::class)
    val images: List<ImageEntityModel>?,

    @Relation(parentColumn = "emojamId", entityColumn = "tagId", entity = TagEntityModel::class, associateBy = Junction(value = TagJunctionEntityModel::class, parentColumn = "emojamId", entityColumn = "tagId"))
    val tags: List<TagEntityModel>?

) : EmbeddedModel
