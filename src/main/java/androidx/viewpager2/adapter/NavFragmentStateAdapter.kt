/*
 * Extends FragmentStateAdapter so callers can fetch the fragment now created at a position, typed
 * as a handler of back presses.
 */
package androidx.viewpager2.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

abstract class NavFragmentStateAdapter<F : NavFragmentStateAdapter.OnNavBackPressed>(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    @Suppress("UNCHECKED_CAST")
    fun getFragment(position: Int) : F? {
        // Looks up the parent's fragment map with the position as a Long key, and gives null when
        // no fragment is stored there or it does not implement OnNavBackPressed.
        return (mFragments[position.toLong()] as? OnNavBackPressed) as F?
    }

    interface OnNavBackPressed {
        fun onNavBackPressed(): Boolean
    }
}
