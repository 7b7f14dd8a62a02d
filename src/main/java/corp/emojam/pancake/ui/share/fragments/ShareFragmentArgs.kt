/*
 * Holds the two navigation arguments for the share screen. toBundle writes both strings under
 * fixed keys, and fromBundle reads them back. For each key in turn, a missing key or a null value
 * throws IllegalArgumentException, so a returned instance always holds two non-null strings.
 */
package corp.emojam.pancake.ui.share.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ShareFragmentArgs(
    val pathToVideo: String,
    val emojamId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("path_to_video", this.pathToVideo)
        result.putString("emojam_id", this.emojamId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShareFragmentArgs {
            // The class loader is set before any values are read from the bundle.
            bundle.classLoader = ShareFragmentArgs::class.java.classLoader
            // Path and id are checked in that order, so when both are bad the error names
            // path_to_video.
            val __pathToVideo : String?
            if (bundle.containsKey("path_to_video")) {
                __pathToVideo = bundle.getString("path_to_video")
                if (__pathToVideo == null) {
                    throw IllegalArgumentException("Argument \"path_to_video\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"path_to_video\" is missing and does not have an android:defaultValue")
            }
            val __emojamId : String?
            if (bundle.containsKey("emojam_id")) {
                __emojamId = bundle.getString("emojam_id")
                if (__emojamId == null) {
                    throw IllegalArgumentException("Argument \"emojam_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"emojam_id\" is missing and does not have an android:defaultValue")
            }
            // Reaching this line means both values passed their null checks.
            return ShareFragmentArgs(__pathToVideo, __emojamId)
        }
    }
}
