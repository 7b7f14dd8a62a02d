/*
 * Base for players tied to an Android lifecycle. Once an owner is attached, resume, pause and
 * release run on the matching lifecycle events. isAvailable reports whether that lifecycle is
 * currently resumed.
 */
package corp.emojam.pancake.framework.providers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

abstract class MediaPlayer: LifecycleObserver {
    private var lifecycle: Lifecycle? = null

    /**
     * False until an owner has been set.
     */
    fun isAvailable() = lifecycle?.currentState == Lifecycle.State.RESUMED

    fun setLifecycleOwner(owner: LifecycleOwner) {
        // Detaching from the previous lifecycle first means the player observes only one owner at
        // a time.
        lifecycle?.removeObserver(this)
        lifecycle = owner.lifecycle.also { it.addObserver(this) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    abstract fun resume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    abstract fun pause()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    abstract fun release()

    /**
     * Not bound to any lifecycle event, so callers must invoke it themselves.
     */
    abstract fun stop()

}
