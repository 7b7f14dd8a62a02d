/*
 * Holds the username handed to the e-mail step of sign-up, moving it to and from a Bundle under
 * the key username. fromBundle rejects a missing key or a null value with
 * IllegalArgumentException, so a built object always holds a non-null username.
 */
package corp.emojam.pancake.ui.sign_up.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class SignUpSetEmailFragmentArgs(
  val username: String
) : NavArgs {
  @SuppressWarnings("CheckResult")
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("username", this.username)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SignUpSetEmailFragmentArgs {
      // Set before reading so the bundle can unparcel its contents.
      bundle.setClassLoader(SignUpSetEmailFragmentArgs::class.java.classLoader)
      val __username : String?
      if (bundle.containsKey("username")) {
        __username = bundle.getString("username")
        if (__username == null) {
          throw IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Reached when the key is absent altogether, as distinct from present with a null value
        // above.
        throw IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue")
      }
      return SignUpSetEmailFragmentArgs(__username)
    }
  }
}
