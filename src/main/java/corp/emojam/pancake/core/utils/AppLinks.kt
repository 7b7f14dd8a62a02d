package corp.emojam.pancake.core.utils

import android.content.Intent

/**
 * Helper functions to check if given app link is one we support
 */
object AppLinks {

    fun isStoreReview(intent: Intent): Boolean {
        val data = intent.data

        // Matches any path that begins with /store/reviews, including deeper paths. Null data or a
        // null path gives false.
        if (data != null && data.path?.startsWith("/store/reviews") == true) {
            return true
        }

        return false
    }
}
