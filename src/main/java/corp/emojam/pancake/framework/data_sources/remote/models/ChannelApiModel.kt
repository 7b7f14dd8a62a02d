/*
 * Describes a channel by its id, type, name and image, all nullable.
 */
package corp.emojam.pancake.framework.data_sources.remote.models

class ChannelApiModel(
  val id: String? = null,
  val type: String? = null,
  val name: String? = null,
  val image: String? = null
) : ApiModel {
  /**
   * Type only groups string constants for the type field, and its SOURCE retention drops it after
   * compilation.
   */
  @Retention(AnnotationRetention.SOURCE)
  annotation class Type {
    companion object {
      const val YOUTUBE = "youtube"
    }
  }
}
