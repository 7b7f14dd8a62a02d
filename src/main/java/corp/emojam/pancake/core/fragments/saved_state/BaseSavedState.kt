/*
 * Base for objects that write screen state into a Bundle through getBundle. Its static helpers
 * read values back from a Bundle and fall back to defaults when a key is absent.
 */
package corp.emojam.pancake.core.fragments.saved_state

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

abstract class BaseSavedState {
    abstract fun getBundle(): Bundle

    companion object {
        fun <T> getEnum(key: String, bundle: Bundle, factory: (String) -> T): T {
            // When the key is absent, the null string is handed to the factory unchanged.
            val saved = bundle.getString(key, null)
            return factory(saved)
        }

        @Suppress("SameParameterValue")
        fun getInt(key: String, bundle: Bundle, defaultValue: Int = -1): Int {
            return bundle.getInt(key, defaultValue)
        }

        fun getParcelable(key: String, bundle: Bundle): Parcelable? {
            return bundle.getParcelable(key)
        }

        fun getString(key: String, bundle: Bundle, defaultValue: String = ""): String {
            // A missing key or a stored null both yield defaultValue.
            return bundle.getString(key) ?: defaultValue
        }

        fun getUri(key: String, bundle: Bundle, defaultValue: Uri = Uri.EMPTY): Uri {
            // The Uri is stored as a string and parsed on read; no string gives Uri.EMPTY by
            // default.
            return bundle.getString(key)?.let { Uri.parse(it) } ?: defaultValue
        }
    }
}
