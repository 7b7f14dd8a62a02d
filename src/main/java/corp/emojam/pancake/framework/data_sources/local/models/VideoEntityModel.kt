/*
 * Room table of video media, one row per mediaId and quality, so one video can be kept at several
 * qualities, with a mediaId index for fetching all of them.
 */
package corp.emojam.pancake.framework.data_sources.local.models

import androidx.room.Entity
import androidx.room.Index

@Entity(
    primaryKeys = ["mediaId", "quality"],
    indices = [Index(value = ["mediaId"])]
)
class VideoEntityModel(
    mediaId: String,
    quality: Int,
    extension: Int,
    url: String
) : MediaEntityModel(mediaId, quality, extension, url)
