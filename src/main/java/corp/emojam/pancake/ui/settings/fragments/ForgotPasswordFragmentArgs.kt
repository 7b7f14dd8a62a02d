/*
 * Carries the single required email argument through a Bundle under the key "email". toBundle
 * writes that key and fromBundle reads it back, failing instead of producing an instance without
 * an email.
 */
package corp.emojam.pancake.ui.settings.fragments

import android.os.Bundle

import androidx.navigation.NavArgs

data class ForgotPasswordFragmentArgs(
    val email: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgotPasswordFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = ForgotPasswordFragmentArgs::class.java.classLoader
            val email : String?
            if (bundle.containsKey("email")) {
                email = bundle.getString("email")
                if (email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return ForgotPasswordFragmentArgs(email)
        }
    }
}
