/*
 * Room table that places artists on pages. Because artistId is the whole key, each artist sits on
 * at most one page, and it must match an ArtistEntityModel row.
 */
package corp.emojam.pancake.framework.data_sources.local.models

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

@Entity(
    indices = [Index(value = ["page"])],
    primaryKeys = ["artistId"],
    foreignKeys = [
      ForeignKey(
          entity = ArtistEntityModel::class,
          parentColumns = ["artistId"],
          childColumns = ["artistId"],
          onDelete = ForeignKey.NO_ACTION
      )
    ]
)
class ArtistPagesEntityModel(
    val page: Int,
    val artistId: String
) : EntityModel
