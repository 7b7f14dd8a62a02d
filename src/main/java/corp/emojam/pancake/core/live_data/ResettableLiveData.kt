/*
 * Wraps every observer so that null values are never forwarded. reset sets the held value to null,
 * so a later subscriber gets the replayed null, which is dropped, instead of the previous value.
 * Values set afterwards are delivered normally. Wrappers are kept per LifecycleOwner so that
 * removeObserver can find the wrapper LiveData actually holds.
 */
package corp.emojam.pancake.core.live_data

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class ResettableLiveData<T> : MutableLiveData<T>() {

    private val observers =
        ConcurrentHashMap<LifecycleOwner, MutableSet<ObserverWrapper<in T>>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val lifecycleAwareObserver = ObserverWrapper(observer)

        var set = observers[owner]
        if (set == null) {
            set = Collections.newSetFromMap(ConcurrentHashMap())
            observers[owner] = set
        }

        set!!.add(lifecycleAwareObserver)

        super.observe(owner, lifecycleAwareObserver)
    }

    override fun removeObserver(observer: Observer<in T>) {
        for (entrySet in observers.entries) {
            // Matches are collected into a separate list first, then removed from the set.
            val wrappers = entrySet.value.filter { it === observer || it.wraps(observer) }
            for (wrapper in wrappers) {
                entrySet.value.remove(wrapper)
                super.removeObserver(wrapper)
            }
            // An owner key is dropped only when this pass removed something and left its set
            // empty.
            if (wrappers.isNotEmpty()) {
                if (entrySet.value.isEmpty()) {
                    observers.remove(entrySet.key)
                }
            }
        }
        // Also removes an observer registered directly with LiveData without a wrapper.
        super.removeObserver(observer)
    }

    override fun removeObservers(owner: LifecycleOwner) {
        observers.remove(owner)
        super.removeObservers(owner)
    }

    fun reset() {
        // Goes through normal dispatch; active wrappers receive the null and skip it. Example:
        // value "x", then reset, then a new observer subscribes and sees nothing.
        super.setValue(null)
    }

    // Skips null values, so a reset is not delivered to observers
    class ObserverWrapper<T>(private val observer: Observer<in T>) : Observer<T> {
        /**
         * Compares with equals, so any observer equal to the wrapped one also matches.
         */
        fun wraps(other: Observer<*>): Boolean = observer == other
        override fun onChanged(t: T?) {
            if (t != null) {
                observer.onChanged(t)
            }
        }
    }
}
