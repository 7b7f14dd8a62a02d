/*
 * Each observer is wrapped in an ObserverWrapper carrying a pending flag. setValue marks every
 * registered wrapper pending before LiveData dispatches, and a wrapper forwards a value only when
 * it clears its own flag. The value LiveData replays to a new subscriber therefore finds the flag
 * unset and is dropped. Wrappers are grouped per LifecycleOwner so that setValue can reach them
 * and removeObserver can find the wrapper for a caller's observer.
 */
package corp.emojam.pancake.core.live_data

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * [MutableLiveData] that delivers each value set after an observer subscribed
 * to that observer only once; the value held at subscription time is not replayed.
 *
 * See also [ResettableLiveData].
 */
class ConsumerLiveData<T> : MutableLiveData<T>() {

    /**
     * Sets backed by ConcurrentHashMap let removeObserver delete entries while iterating them.
     */
    private val observers =
        ConcurrentHashMap<LifecycleOwner, MutableSet<ObserverWrapper<in T>>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val lifecycleAwareObserver = ObserverWrapper<T>(observer)

        var set = observers[owner]
        if (set == null) {
            set = Collections.newSetFromMap(ConcurrentHashMap())
            observers[owner] = set
        }

        set!!.add(lifecycleAwareObserver)

        // LiveData holds the wrapper rather than the caller's observer, so removal has to locate
        // the wrapper.
        super.observe(owner, lifecycleAwareObserver)
    }

    override fun removeObserver(observer: Observer<in T>) {
        for (entrySet in observers.entries) {
            for (wrapper in entrySet.value) {
                // Matches the wrapper itself or the observer inside it; an owner left with no
                // wrappers is dropped from the map.
                if (wrapper.wraps(observer)) {
                    entrySet.value.remove(wrapper)
                    if (entrySet.value.isEmpty()) {
                        observers.remove(entrySet.key)
                    }
                    super.removeObserver(wrapper)
                }
            }
        }
        // Also removes an observer registered without a wrapper, for example through
        // observeForever, which is not overridden here.
        super.removeObserver(observer)
    }

    override fun removeObservers(owner: LifecycleOwner) {
        observers.remove(owner)
        super.removeObservers(owner)
    }

    @MainThread
    override fun setValue(t: T) {
        // postValue also ends in setValue, so posted values are flagged too. An inactive wrapper
        // keeps its flag: values A then B set while stopped lead to a single onChanged(B) on
        // resume.
        observers.entries.forEach {
            it.value.forEach { observer ->
                observer.newValue()
            }
        }
        super.setValue(t)
    }

    class ObserverWrapper<T>(private val observer: Observer<in T>) : Observer<T> {

        private val pending = AtomicBoolean(false)

        fun newValue() {
            pending.set(true)
        }

        fun wraps(other: Observer<*>): Boolean = other === this || other === observer

        override fun onChanged(t: T) {
            // compareAndSet lets one flag produce at most one delivery.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }
}
