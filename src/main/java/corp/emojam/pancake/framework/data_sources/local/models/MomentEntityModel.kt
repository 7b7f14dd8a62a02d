/*
 * Room table of moments, keyed by momentId, with a name and query URL.
 */
package corp.emojam.pancake.framework.data_sources.local.models

import androidx.room.Entity

@Entity(primaryKeys = ["momentId"])
class MomentEntityModel(
    val momentId: String,
    val name: String,
    val queryUrl: String
) : EntityModel
