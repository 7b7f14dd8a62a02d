/*
 * Room table that places channels on pages. Because channelId is the whole key, each channel
 * appears on at most one page and must match a ChannelEntityModel row.
 */
package corp.emojam.pancake.framework.data_sources.local.models

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

@Entity(
    indices = [Index(value = ["page"])],
    primaryKeys = ["channelId"],
    foreignKeys = [
      ForeignKey(
          entity = ChannelEntityModel::class,
          parentColumns = ["channelId"],
          childColumns = ["channelId"],
          onDelete = ForeignKey.NO_ACTION
      )
    ]
)
class ChannelPagesEntityModel(
    val page: Int,
    val channelId: String
) : EntityModel
