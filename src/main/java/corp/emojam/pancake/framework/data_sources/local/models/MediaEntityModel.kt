/*
 * Base class for stored media rows: a media id, a quality code and an extension code stored as
 * plain Ints, and a URL, with the allowed codes kept as constants in two source-only annotation
 * classes.
 */
package corp.emojam.pancake.framework.data_sources.local.models

abstract class MediaEntityModel(
    val mediaId: String,
    val quality: Int,
    val extension: Int,
    val url: String
) : EntityModel {

    @Retention(AnnotationRetention.SOURCE)
    annotation class Quality {
        companion object {
            //DO NOT CHANGE!
            const val LOW = 0
            /**
             * Quality codes do not follow rank: VERY_LOW is 2, above HIGH at 1, so compare them by
             * equality, never by size.
             */
            const val HIGH = 1
            const val VERY_LOW = 2
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class Extension {
        companion object {
            //DO NOT CHANGE!
            const val UNKNOWN = 0
            const val PNG = 1
            const val GIF = 2
            const val MP4 = 3
            const val MP3 = 4
            const val M4A = 5
        }
    }

}
