/*
 * Each helper begins, applies and commits one FragmentManager transaction; commit schedules the
 * change, so it takes effect later rather than at once.
 */
package corp.emojam.pancake.core.extensions

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    beginTransaction().func().commit()
}

inline fun <F : Fragment> FragmentManager.replaceFragment(
    fragment: F,
    @IdRes frameId: Int
): F {
    beginTransaction().replace(frameId, fragment).commit()
    // The same instance is returned so callers keep a typed reference.
    return fragment
}

fun FragmentManager.addFragment(
    fragment: Fragment,
    @IdRes frameId: Int
) {
    beginTransaction().add(frameId, fragment).commit()
}

fun FragmentManager.removeFragment(@IdRes frameId: Int) {
    // If the container holds no fragment, no transaction is committed.
    findFragmentById(frameId)?.let {
        beginTransaction().remove(it).commit()
    }
}
