/*
 * Room table placing moments on pages; momentId is both primary key and foreign key to the moments
 * table, so each moment sits on at most one page, and the page index serves lookups by page.
 */
package corp.emojam.pancake.framework.data_sources.local.models

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

@Entity(
  primaryKeys = ["momentId"],
  foreignKeys = [
    ForeignKey(
      entity = MomentEntityModel::class,
      parentColumns = ["momentId"],
      childColumns = ["momentId"],
      onDelete = ForeignKey.NO_ACTION
    )
  ],
  indices = [Index(value = ["page"])]
)
class MomentsPageEntityModel(
  val page: Int,
  val momentId: String
) : EntityModel
