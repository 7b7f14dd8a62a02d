/*
 * Returns the same fragment it was built with on every call.
 */
package corp.emojam.pancake.ui.categories.category.fragments

import androidx.fragment.app.Fragment

class OwnFragmentProvider(private val fragment: Fragment): Function0<Fragment> {

    override fun invoke(): Fragment = fragment
}
