/*
 * Exposes the result of an RxJava Single as LiveData that runs at most once. The Single is
 * subscribed on first becoming active. On success the LiveData clears itself and posts the value.
 * Becoming inactive also clears, which disposes a Single still running and blocks any
 * resubscription. start attaches a no-op observer so the Single runs while the owner is active.
 */
package corp.emojam.pancake.core.live_data

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference
import timber.log.Timber

class SingleLiveData<T>(
    private var single: Single<T>?
) : LiveData<T>() {

    /**
     * Set by clear; from then on onActive never subscribes again.
     */
    private var disabled = false
    private val subscriber = AtomicReference<SingleLiveData<T>.LiveDataSubscriber>()

    private fun clear() {
        disabled = true
        // getAndSet takes the subscriber atomically, so its Disposable is disposed once even when
        // clear runs from both onSuccess and onInactive.
        subscriber.getAndSet(null)?.cancelSubscription()
        single = null
    }

    override fun onActive() {
        super.onActive()
        if (!disabled) {
            val subscriber = LiveDataSubscriber()
            this.subscriber.set(subscriber)
            single?.subscribe(subscriber)
        }
    }

    override fun onInactive() {
        super.onInactive()
        clear()
    }

    fun start(owner: LifecycleOwner) {
        super.observe(owner, Observer { })
    }

    /**
     * The subscriber is itself the reference holding its Disposable.
     */
    inner class LiveDataSubscriber : AtomicReference<Disposable>(), SingleObserver<T> {

        fun cancelSubscription() {
            get()?.dispose()
        }

        override fun onSubscribe(d: Disposable) {
            // Keeps only the first Disposable; any later one is disposed at once.
            if (!this.compareAndSet(null, d)) {
                d.dispose()
            }
        }

        override fun onSuccess(t: T & Any) {
            clear()
            // postValue is used because the Single may emit off the main thread.
            this@SingleLiveData.postValue(t)
        }

        override fun onError(e: Throwable) {
            // Detaches this subscriber before clearing, then logs and throws instead of delivering
            // the error.
            subscriber.compareAndSet(this, null)
            clear()
            Timber.e(e, "LiveData must not handle rx errors")
            throw IllegalArgumentException("LiveData does not handle errors. Errors from publishers should be handled upstream and propagated as state")
        }
    }
}
