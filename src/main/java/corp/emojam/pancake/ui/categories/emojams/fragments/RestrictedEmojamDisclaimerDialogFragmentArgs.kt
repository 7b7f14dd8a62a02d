/*
 * Holds the dialog's two navigation arguments, the channel URL and the channel name, and converts
 * them to and from a Bundle. toBundle and fromBundle use the same keys, "channel_url" and
 * "channel_name", so converting to a Bundle and back gives an equal object.
 */
package corp.emojam.pancake.ui.categories.emojams.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class RestrictedEmojamDisclaimerDialogFragmentArgs(
    val channelUrl: String,
    val channelName: String,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Writes both values as strings under the keys that fromBundle reads.
        val result = Bundle()
        result.putString("channel_url", this.channelUrl)
        result.putString("channel_name", this.channelName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RestrictedEmojamDisclaimerDialogFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.classLoader = RestrictedEmojamDisclaimerDialogFragmentArgs::class.java.classLoader
            val __channelUrl : String?
            if (bundle.containsKey("channel_url")) {
                __channelUrl = bundle.getString("channel_url")
                if (__channelUrl == null) {
                    throw IllegalArgumentException("Argument \"channel_url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"channel_url\" is missing and does not have an android:defaultValue")
            }
            val __channelName : String?
            if (bundle.containsKey("channel_name")) {
                __channelName = bundle.getString("channel_name")
                if (__channelName == null) {
                    throw IllegalArgumentException("Argument \"channel_name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"channel_name\" is missing and does not have an android:defaultValue")
            }
            // Both values are known to be non-null here, because every other path has already
            // thrown.
            return RestrictedEmojamDisclaimerDialogFragmentArgs(__channelUrl, __channelName)
        }
    }
}
