/*
 * Room table of emojams keyed by emojamId. Its artistId is matched against ArtistEntityModel to
 * load the artist relation. The visibility field holds a Visibility code from 0 to 2, which IntDef
 * checks only through lint.
 */
package corp.emojam.pancake.framework.data_sources.local.models

import androidx.annotation.IntDef
import androidx.room.Entity

@Entity(
    primaryKeys = ["emojamId"]
)
class EmojamEntityModel(
    val emojamId: String,
    val name: String,
    @EmojamEntityModel.Visibility val visibility: Int,
    val channelUrl: String,
    val channelName: String,
    val artistId: String,
    val trackId: String
) : EntityModel {

  @Retention(AnnotationRetention.SOURCE)
  @IntDef(
      EmojamEntityModel.Visibility.PUBLIC, EmojamEntityModel.Visibility.MEMBER, EmojamEntityModel.Visibility.RESTRICTED
  )
  annotation class Visibility {

    companion object {
      const val PUBLIC = 0
      const val MEMBER = 1
      const val RESTRICTED = 2
    }
  }
}
