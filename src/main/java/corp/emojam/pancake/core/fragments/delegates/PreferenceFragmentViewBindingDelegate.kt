/*
 * Caches a binding built from the fragment's preference screen and drops it each time the
 * fragment's view is destroyed. The fragment's onCreate adds an observer on
 * viewLifecycleOwnerLiveData, and that observer attaches a destroy hook to each new view
 * lifecycle. After that, the first getValue builds and stores the binding, later calls return it,
 * and the first call after a view is destroyed builds a new one.
 */
package corp.emojam.pancake.core.fragments.delegates

import androidx.annotation.MainThread
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PreferenceFragmentViewBindingDelegate<T: PreferenceFragmentViewBindingDelegate.PreferenceViewBinding>(
    val fragment: PreferenceFragmentCompat,
    val viewBindingFactory: (PreferenceScreen) -> T
) : ReadOnlyProperty<PreferenceFragmentCompat, T> {
    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Observed with the fragment as owner, so this observer lasts as long as the
                // fragment and gives every new view lifecycle its own destroy hook.
                fragment.viewLifecycleOwnerLiveData.observe(
                    fragment,
                    object : Observer<LifecycleOwner?> {
                        override fun onChanged(viewLifecycleOwner: LifecycleOwner?) {
                            viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                                override fun onDestroy(owner: LifecycleOwner) {
                                    binding = null
                                }
                            })
                        }
                    })
            }
        })
    }

    @MainThread
    override fun getValue(thisRef: PreferenceFragmentCompat, property: KProperty<*>): T {
        if (binding != null) {
            return binding!!
        }

        // viewLifecycleOwner throws when there is no view, so calling getValue before the view is
        // created fails here.
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // Every lifecycle state except DESTROYED is at least INITIALIZED, so only a destroyed view
        // lifecycle reaches this throw.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.")
        }

        return viewBindingFactory(thisRef.preferenceScreen).also { this.binding = it }
    }

    /**
     * A marker with no members that limits which types this delegate can produce.
     */
    interface PreferenceViewBinding
}

/**
 * Lets a fragment declare its binding with "by preferenceViewBinding", passing a factory from the
 * preference screen to the binding.
 */
fun <T: PreferenceFragmentViewBindingDelegate.PreferenceViewBinding> PreferenceFragmentCompat.preferenceViewBinding(viewBindingFactory: (PreferenceScreen) -> T) =
    PreferenceFragmentViewBindingDelegate(this, viewBindingFactory)
