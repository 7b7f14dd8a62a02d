/*
 * Room join table linking tags and emojams many-to-many; the composite key keeps each tag–emojam
 * pair once, and deleting a tag or emojam deletes its links through CASCADE.
 */
package corp.emojam.pancake.framework.data_sources.local.models

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

@Entity(
    primaryKeys = ["tagId", "emojamId"],
    foreignKeys = [
        ForeignKey(
            entity = TagEntityModel::class,
            parentColumns = ["tagId"],
            childColumns = ["tagId"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = EmojamEntityModel::class,
            parentColumns = ["emojamId"],
            childColumns = ["emojamId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index(value = ["tagId"]), Index(value = ["emojamId"])]
)
class TagJunctionEntityModel(
    val tagId: String,
    val emojamId: String
) : EntityModel
