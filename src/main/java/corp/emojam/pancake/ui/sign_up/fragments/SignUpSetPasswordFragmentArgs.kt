/*
 * Holds the username and e-mail that the password step of sign-up receives, converting them to and
 * from a Bundle under the keys username and email. fromBundle checks the keys in order and throws
 * IllegalArgumentException on the first that is missing or null; for example, a bundle holding
 * only username fails on email.
 */
package corp.emojam.pancake.ui.sign_up.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class SignUpSetPasswordFragmentArgs(
  val username: String,
  val email: String
) : NavArgs {
  @SuppressWarnings("CheckResult")
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("username", this.username)
    __result.putString("email", this.email)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SignUpSetPasswordFragmentArgs {
      // Set before reading so the bundle can unparcel its contents.
      bundle.setClassLoader(SignUpSetPasswordFragmentArgs::class.java.classLoader)
      val __username : String?
      if (bundle.containsKey("username")) {
        __username = bundle.getString("username")
        if (__username == null) {
          throw IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue")
      }
      // Read only after username passed its checks, so an error always names the first bad
      // argument.
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return SignUpSetPasswordFragmentArgs(__username, __email)
    }
  }
}
