/*
 * Room table of artists keyed by artistId, holding a name and picture.
 */
package corp.emojam.pancake.framework.data_sources.local.models

import androidx.room.Entity

@Entity(primaryKeys = ["artistId"])
class ArtistEntityModel(
    val artistId: String,
    val name: String,
    val picture: String
) : EntityModel
