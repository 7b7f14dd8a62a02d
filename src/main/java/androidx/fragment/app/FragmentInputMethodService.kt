/*
 * Runs an input method service that hosts fragments, a lifecycle and view models, all owned by a
 * FragmentInputMethodServiceDelegate. Each framework callback runs the superclass's version first
 * and then forwards to the delegate. The delegate turns window events into lifecycle steps:
 * onCreate creates, building the input method interface starts, showing the window resumes, and
 * hiding it stops. Subclasses cannot override those callbacks. They react through the open hook
 * methods at the end instead, which the lifecycle calls because the delegate registers the service
 * as its observer.
 */
package androidx.fragment.app

import android.content.Intent
import android.content.res.Configuration
import android.inputmethodservice.AbstractInputMethodService
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import com.velnenor.VelneNor

abstract class FragmentInputMethodService @JvmOverloads constructor(
    supportNavController: Boolean = false
) : VelneNor(), LifecycleOwner, LifecycleObserver, ViewModelStoreOwner,
    HasDefaultViewModelProviderFactory {
    override fun getViewModelStore(): ViewModelStore = delegate.viewModelStore

    override fun getLifecycle(): Lifecycle = delegate.lifecycle

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        delegate.defaultViewModelProviderFactory

    /**
     * The service passes itself in so the delegate can reach its application, window, layout
     * inflater and startActivity. The delegate builds its fragment controller, lifecycle registry
     * and view-model store lazily, on first use.
     */
    private val delegate: FragmentInputMethodServiceDelegate = FragmentInputMethodServiceDelegate(
        supportNavController = supportNavController,
        service = this
    )

    final override fun onCreate() {
        super.onCreate()
        delegate.onCreate()
    }

    /**
     * The superclass's view is added first, so the view set through setContentView is drawn over
     * it. setContentView therefore has to run before the framework asks for the input view.
     */
    final override fun onCreateInputView(): View? {
        val root = FrameLayout(this)
        root.addView(super.onCreateInputView())
        root.addView(delegate.contentInputView)
        return root
    }

    /**
     * Moves the lifecycle from CREATED to STARTED when the framework builds the interface, before
     * the window is ever shown, so fragments are started ahead of the first resume.
     */
    final override fun onCreateInputMethodInterface(): AbstractInputMethodService.AbstractInputMethodImpl {
        delegate.onStart()
        return super.onCreateInputMethodInterface()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        delegate.onConfigurationChanged(newConfig)
    }

    final override fun onWindowShown() {
        super.onWindowShown()
        delegate.onPostResume()
    }

    final override fun onWindowHidden() {
        super.onWindowHidden()
        delegate.onStop()
    }

    final override fun onDestroy() {
        super.onDestroy()
        delegate.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        delegate.dispatchLowMemory()
    }

    /**
     * After the superclass shows the window, the delegate runs one of three paths: pause and stop,
     * start and resume, or only flush pending fragment transactions. It chooses by the screen's
     * power state and the current lifecycle state.
     */
    final override fun showWindow(showInput: Boolean) {
        super.showWindow(showInput)
        delegate.showWindow()
    }

    final override fun hideWindow() {
        super.hideWindow()
        // For a visible window, onWindowHidden has already stopped the lifecycle, passing through
        // ON_PAUSE. ON_PAUSE on a stopped lifecycle would raise it to STARTED again.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) delegate.onPause()
    }

    /**
     * Intents gain FLAG_ACTIVITY_NEW_TASK, which Android needs when an activity is started from a
     * non-activity context such as a service. A null intent passes through as null.
     */
    override fun startActivity(intent: Intent?) {
        super.startActivity(delegate.transformActivityIntent(intent))
    }

    override fun startActivity(intent: Intent?, options: Bundle?) {
        super.startActivity(delegate.transformActivityIntent(intent), options)
    }

    val supportFragmentManager: FragmentManager get() = delegate.supportFragmentManager

    fun setContentView(@LayoutRes layoutResId: Int) {
        delegate.setContentView(layoutRes = layoutResId)
    }

    fun setWindowBackground(@DrawableRes drawableId: Int) {
        delegate.setWindowBackground(drawableRes = drawableId)
    }

    /**
     * Runs on ON_CREATE. The delegate adds the service as observer only after moving to CREATED,
     * so the registry replays ON_CREATE to it at the moment it registers.
     */
    @CallSuper
    @Suppress("MemberVisibilityCanBePrivate", "UNUSED_PARAMETER")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreateService() = Unit

    @CallSuper
    @Suppress("MemberVisibilityCanBePrivate")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart() = Unit

    @CallSuper
    @Suppress("MemberVisibilityCanBePrivate")
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() = Unit

    @CallSuper
    @Suppress("MemberVisibilityCanBePrivate")
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() = Unit

    @CallSuper
    @Suppress("MemberVisibilityCanBePrivate")
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() = Unit

    /**
     * Runs on ON_DESTROY. The delegate dispatches that event before it removes the service as
     * observer.
     */
    @CallSuper
    @Suppress("MemberVisibilityCanBePrivate", "UNUSED_PARAMETER")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroyService() = Unit
}
