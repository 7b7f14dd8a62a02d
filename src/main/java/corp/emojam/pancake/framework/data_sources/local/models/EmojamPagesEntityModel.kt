/*
 * Room table that places emojams on pages of a parent. The key (emojamId, parentId, pageType)
 * leaves out page, so an emojam holds only one page per parent and type. The index serves lookups
 * by parent, type and page.
 */
package corp.emojam.pancake.framework.data_sources.local.models

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import corp.emojam.pancake.framework.data_sources.local.emojams.daos.EmojamsDao

@Entity(
    indices = [Index(value = ["parentId", "pageType", "page"])],
    primaryKeys = ["emojamId", "parentId", "pageType"],
    foreignKeys = [
      ForeignKey(
          entity = EmojamEntityModel::class,
          parentColumns = ["emojamId"],
          childColumns = ["emojamId"],
          onDelete = ForeignKey.NO_ACTION
      )
    ]
)
class EmojamPagesEntityModel(
    val emojamId: String,
    val parentId: String,
    @EmojamsDao.PageType val pageType: Int,
    val page: Int
) : EntityModel
