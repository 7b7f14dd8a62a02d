/*
 * Describes one media file by type, quality, extension and URL, each a nullable string, and three
 * nested annotations give named constants for the first three.
 */
package corp.emojam.pancake.framework.data_sources.remote.models

class MediaApiModel(
  val type: String? = null,
  val quality: String? = null,
  val extension: String? = null,
  val url: String? = null
) : ApiModel {
  /**
   * These are plain String constants, so nothing here stops type from holding other values.
   */
  @Retention(AnnotationRetention.SOURCE)
  annotation class Type {
    companion object {
      const val VIDEO = "video"
      const val IMAGE = "image"
      const val GIF = "animated_image"
      const val AUDIO = "audio"
    }
  }

  /**
   * VERY_LOW is written in camelCase as "veryLow", unlike the other values.
   */
  @Retention(AnnotationRetention.SOURCE)
  annotation class Quality {
    companion object {
      const val HIGH = "high"
      const val LOW = "low"
      const val VERY_LOW = "veryLow"
    }
  }

  @Retention(AnnotationRetention.SOURCE)
  annotation class Extension {
    companion object {
      const val M4A = "m4a"
      const val MP3 = "mp3"
      const val GIF = "gif"
      const val PNG = "png"
      const val MP4 = "mp4"
    }
  }
}
