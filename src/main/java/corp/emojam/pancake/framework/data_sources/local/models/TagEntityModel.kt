/*
 * Room table of tags, keyed by tagId, each with a name.
 */
package corp.emojam.pancake.framework.data_sources.local.models

import androidx.room.Entity

@Entity(primaryKeys = ["tagId"])
class TagEntityModel(
    val tagId: String,
    val name: String
) : EntityModel
