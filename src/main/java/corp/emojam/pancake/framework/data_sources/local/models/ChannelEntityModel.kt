/*
 * Room table of channels keyed by channelId. The type field holds a Type code, and YOUTUBE, saved
 * as 0, is the only code defined.
 */
package corp.emojam.pancake.framework.data_sources.local.models

import androidx.annotation.IntDef
import androidx.room.Entity

@Entity(
    primaryKeys = ["channelId"]
)
class ChannelEntityModel(
    val channelId: String,
    @Type val type: Int,
    val name: String,
    val image: String
) : EntityModel {

  @Retention(AnnotationRetention.SOURCE)
  @IntDef(
      Type.YOUTUBE
  )
  annotation class Type {

    companion object {
      const val YOUTUBE = 0
    }
  }
}
