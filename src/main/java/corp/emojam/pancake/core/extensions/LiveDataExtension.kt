package corp.emojam.pancake.core.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Used instead of observe; removes the observer first so it is not registered twice.
 */
fun <T> LiveData<T>.observeSafe(owner: LifecycleOwner, observer: Observer<T>) {
    // Removing first means repeated calls with the same observer leave it registered once.
    removeObserver(observer)
    observe(owner, observer)
}
