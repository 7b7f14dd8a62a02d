/*
 * Carries the required email argument to the password screen and converts it to and from a Bundle
 * under the key "email".
 */
package corp.emojam.pancake.ui.log_in.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class LogInEnterPasswordFragmentArgs(
  val email: String
) : NavArgs {
  @SuppressWarnings("CheckResult")
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("email", this.email)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LogInEnterPasswordFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(LogInEnterPasswordFragmentArgs::class.java.classLoader)
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return LogInEnterPasswordFragmentArgs(__email)
    }
  }
}
