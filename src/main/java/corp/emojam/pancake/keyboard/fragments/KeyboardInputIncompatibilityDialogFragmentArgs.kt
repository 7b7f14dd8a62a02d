/*
 * Converts the two navigation arguments of the keyboard input incompatibility dialog, an app name
 * and an emojam id, to and from a Bundle. toBundle writes both strings under fixed keys, and
 * fromBundle reads them back under the same keys. Reading throws IllegalArgumentException when
 * either key is missing or holds null.
 */
package corp.emojam.pancake.keyboard.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class KeyboardInputIncompatibilityDialogFragmentArgs(
    val appName: String,
    val emojamId: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // These key strings must match the ones read in fromBundle; renaming one side breaks the
        // round trip.
        result.putString("app_name", this.appName)
        result.putString("emojam_id", this.emojamId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle):
                KeyboardInputIncompatibilityDialogFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // back out of it.
            bundle.classLoader =
                KeyboardInputIncompatibilityDialogFragmentArgs::class.java.classLoader
            val __appName : String?
            if (bundle.containsKey("app_name")) {
                __appName = bundle.getString("app_name")
                // A key that is present but holds null is rejected separately from a missing key,
                // so a bundle with app_name set to null still throws.
                if (__appName == null) {
                    throw IllegalArgumentException("Argument \"app_name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"app_name\" is missing and does not have an android:defaultValue")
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
            // Both values were checked for null above, so they can be passed as non-null Strings.
            return KeyboardInputIncompatibilityDialogFragmentArgs(__appName, __emojamId)
        }
    }
}
