/*
 * Carries one required Int, source, between navigation destinations: toBundle writes it under the
 * key "source", and fromBundle reads it back from that key, throwing IllegalArgumentException when
 * it is absent because there is no default.
 */
package corp.emojam.pancake.ui.tutorials.fragments

import android.os.Bundle

import androidx.navigation.NavArgs

data class KeyboardInAppTutorialFragmentArgs(
    val source: Int
) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt("source", this.source)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KeyboardInAppTutorialFragmentArgs {
            bundle.classLoader = KeyboardInAppTutorialFragmentArgs::class.java.classLoader
            val __source : Int
            // The key is checked first because getInt alone would return 0 for a missing key.
            if (bundle.containsKey("source")) {
                __source = bundle.getInt("source")
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            return KeyboardInAppTutorialFragmentArgs(__source)
        }
    }
}
