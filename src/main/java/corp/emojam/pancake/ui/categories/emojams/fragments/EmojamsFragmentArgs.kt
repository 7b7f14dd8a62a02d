/*
 * Carries the three arguments of the emojams screen through a Bundle: toBundle writes id, title
 * and source under fixed keys and fromBundle reads the same keys back, so
 * fromBundle(args.toBundle()) rebuilds an equal object. Reading is strict: a missing key, or a
 * null id or title, ends in IllegalArgumentException rather than a default.
 */
package corp.emojam.pancake.ui.categories.emojams.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class EmojamsFragmentArgs(
    val id: String,
    val title: String,
    val source: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        result.putString("title", this.title)
        result.putInt("source", this.source)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmojamsFragmentArgs {
            // Set before any read so the bundle resolves classes from this app's loader when it
            // unpacks its contents.
            bundle.classLoader = EmojamsFragmentArgs::class.java.classLoader
            val __id : String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __source : Int
            // The key check matters because getInt yields 0 for an absent key, which would
            // otherwise pass as a real source value.
            if (bundle.containsKey("source")) {
                __source = bundle.getInt("source")
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            return EmojamsFragmentArgs(__id, __title, __source)
        }
    }
}
