/*
 * Returns the fragment it was given, as a no-argument producer function.
 */
package corp.emojam.pancake.ui.camera.fragments

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
