/*
 * Carries the dialog's two required string arguments, the channel URL and the channel name, to and
 * from a Bundle under fixed keys. toBundle writes both keys. fromBundle reads them back and
 * rejects any bundle where either key is missing or holds null, so both properties are non-null
 * after construction.
 */
package corp.emojam.pancake.keyboard.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class KeyboardRestrictedEmojamDisclaimerDialogFragmentArgs(
        val channelUrl: String,
        val channelName: String
) : NavArgs {
    /**
     * These keys must match the ones fromBundle reads, because renaming only one side makes every
     * later read throw.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("channel_url", this.channelUrl)
        result.putString("channel_name", this.channelName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KeyboardRestrictedEmojamDisclaimerDialogFragmentArgs {
            // The class loader is set before any read so that the bundle unparcels using this
            // class's loader.
            bundle.classLoader = KeyboardRestrictedEmojamDisclaimerDialogFragmentArgs::class.java
                    .classLoader
            // Both arguments pass the same check. A missing key and an explicit null each throw
            // IllegalArgumentException, with different messages.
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
            // Both values are smart-cast from String? to String here, because each null path above
            // has already thrown.
            return KeyboardRestrictedEmojamDisclaimerDialogFragmentArgs(__channelUrl,
                    __channelName)
        }
    }
}
