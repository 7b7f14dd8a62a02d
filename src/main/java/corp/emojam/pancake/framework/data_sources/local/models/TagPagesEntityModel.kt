/*
 * Room table recording which page an emojam appears on for a tag; with the key (tagId, emojamId),
 * a pair holds one page only, and NO_ACTION means deletes of referenced tags or emojams are not
 * cascaded.
 */
package corp.emojam.pancake.framework.data_sources.local.models

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

@Entity(
    primaryKeys = ["tagId", "emojamId"],
    foreignKeys = [
        ForeignKey(
            entity = EmojamEntityModel::class,
            parentColumns = ["emojamId"],
            childColumns = ["emojamId"],
            onDelete = ForeignKey.NO_ACTION
        ),
        ForeignKey(
            entity = TagEntityModel::class,
            parentColumns = ["tagId"],
            childColumns = ["tagId"],
            onDelete = ForeignKey.NO_ACTION
        )
    ],
    indices = [Index("emojamId", "page", "tagId")]
)
class TagPagesEntityModel(
    val page: Int,
    val tagId: String,
    val emojamId: String
) : EntityModel
