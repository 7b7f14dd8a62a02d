/*
 * Reads a media file's duration metadata in milliseconds and falls back to 0 when the value cannot
 * be parsed as an Int.
 */
package corp.emojam.pancake.utils

import android.media.MediaMetadataRetriever

import timber.log.Timber

object Media {
    fun getDuration(absolutePathToFile: String): Int {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(absolutePathToFile)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION).toInt()
        } catch (e: NumberFormatException) {
            // For example, a value such as "12.5" fails toInt, is logged, and gives 0.
            Timber.e(e)
            0
        } finally {
            // This release runs on every path, including when setDataSource throws and the
            // exception propagates.
            retriever.release()
        }
    }
}
