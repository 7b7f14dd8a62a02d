/*
 * Makes each RecyclerView view holder its own LifecycleOwner, so that observers of payloadLiveData
 * or other lifecycle-aware sources follow the item's bind, attach, detach and recycle events. The
 * adapter must forward those events to these open methods, and subclasses override them and call
 * super. A full bind moves the lifecycle to CREATED, attach moves it to STARTED, detach returns it
 * to CREATED, and recycle removes payload observers and sets DESTROYED.
 */
package corp.emojam.pancake.core.recycler.view_holders

import android.content.Context
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import corp.emojam.pancake.core.view_states.BaseRecyclerViewState

abstract class BaseRecyclerViewHolder<VS : BaseRecyclerViewState, P>(viewBinding: ViewBinding) : RecyclerView.ViewHolder(viewBinding.root), LifecycleOwner {
    private val lifecycleRegistry = LifecycleRegistry(this).apply {
        currentState = Lifecycle.State.INITIALIZED
    }
    lateinit var data: VS
    val payloadLiveData = MutableLiveData<P>()
    val context: Context = itemView.context

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    val isDataInitialized get() = ::data.isInitialized

    @CallSuper
    open fun onBindData(data: VS) {
        // A holder that is rebound while still attached stays STARTED, so its observers keep
        // getting updates.
        if (lifecycleRegistry.currentState != Lifecycle.State.STARTED)
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
        this.data = data
        itemView.isClickable = true
    }

    @CallSuper
    open fun onBindData(data: VS, payloads: List<P>) {
        this.data = data
        itemView.isClickable = true
    }

    @CallSuper
    open fun onBindPlaceholder() {
        itemView.isClickable = false
    }

    @CallSuper
    open fun onViewAttachedToWindow() {
        // An attach that comes before any full bind still steps through CREATED before reaching
        // STARTED.
        if (lifecycleRegistry.currentState == Lifecycle.State.INITIALIZED)
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    @CallSuper
    open fun onViewDetachedFromWindow() {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    @CallSuper
    open fun onViewRecycled() {
        payloadLiveData.removeObservers(this)
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }
}
