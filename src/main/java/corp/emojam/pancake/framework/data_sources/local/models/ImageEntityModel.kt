/*
 * Room table of image urls, one row per mediaId and quality. An emojam loads its images where
 * mediaId equals emojamId.
 */
package corp.emojam.pancake.framework.data_sources.local.models

import androidx.room.Entity
import androidx.room.Index

@Entity(
    primaryKeys = ["mediaId", "quality"],
    indices = [Index(value = ["mediaId"])]
)
class ImageEntityModel(
    mediaId: String,
    quality: Int,
    extension: Int,
    url: String
) : MediaEntityModel(mediaId, quality, extension, url), EntityModel
