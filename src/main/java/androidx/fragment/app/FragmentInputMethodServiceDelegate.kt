/*
 * Moves a lifecycle registry and a fragment controller in step for the service, and owns the
 * view-model store and factory that it shares with the host callbacks. The service calls onCreate,
 * onStart, onPostResume, onPause, onStop and onDestroy as its window is created, shown and hidden.
 * Each of these moves the registry with handleLifecycleEvent and has the controller dispatch the
 * matching fragment state. showWindow reads the screen's power state and the registry state to
 * pick which of those steps to run.
 */
package androidx.fragment.app

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import corp.emojam.pancake.core.extensions.powerManager
import corp.emojam.pancake.keyboard.R

/**
 *  Hosts fragments, lifecycle and view models for a [FragmentInputMethodService].
 */
class FragmentInputMethodServiceDelegate constructor(
    private val supportNavController: Boolean = false, private val service: FragmentInputMethodService
) : LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {

    /**
     * Built on first access. Building it also builds the host callbacks, whose Handler() takes the
     * looper of the thread that first touches this property.
     */
    private val fragments : FragmentController by lazy { createFragmentController() }
    private val fragmentLifecycleRegistry: LifecycleRegistry by lazy { createLifecycleRegistry() }
    /**
     * Kotlin's lazy runs the initializer again if it threw. A request made before the service has
     * an application throws, but a later request can still succeed.
     */
    private val viewModelStoreInternal: ViewModelStore by lazy { createViewModelStore() }
    private val viewModelFactoryInternal: ViewModelProvider.Factory by lazy { createDefaultViewModelProviderFactory() }

    private var created = false
    private var stopped = true
    private var windowView: View? = null
    /**
     * Null until setContentView inflates a layout. The service's input view and the host's
     * onFindViewById both read it.
     */
    var contentInputView: View? = null
        private set

    private fun createFragmentController(): FragmentController {
        // With supportNavController, a bare FragmentActivity is given as the host activity.
        // Otherwise the host has none. Fragments inflate with the app's theme, which their
        // Material views need.
        val fragmentHostCallback = if (supportNavController) {
            FragmentInputMethodServiceHostCallbacks(
                activity = FragmentActivity(),
                theme = R.style.EmojamTheme,
                delegate = this
            )
        } else {
            FragmentInputMethodServiceHostCallbacks(theme = R.style.EmojamTheme, delegate = this)
        }
        fragmentHostCallback.activity
        return FragmentController.createController(fragmentHostCallback)
    }

    private fun createLifecycleRegistry(): LifecycleRegistry =
        LifecycleRegistry(this)

    private fun createViewModelStore(): ViewModelStore {
        if (service.application == null) {
            throw IllegalStateException(
                "Your service is not yet attached to the Application instance. " +
                        "You can't request ViewModel before onCreate call."
            )
        }
        return ViewModelStore()
    }

    private fun createDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        ViewModelProvider.AndroidViewModelFactory(service.application)

    /**
     * The checks run in order, so a non-interactive screen wins even when the registry is CREATED.
     * Otherwise CREATED means the window was stopped by a hide and is now coming back. Any other
     * state, such as STARTED or RESUMED, counts as idle.
     */
    private val screenState: ScreenState
        get() = when {
            !service.powerManager().isInteractive -> {
                ScreenState.SCREEN_WAS_TURNED_OFF
            }
            fragmentLifecycleRegistry.currentState == Lifecycle.State.CREATED -> {
                ScreenState.SCREEN_WAS_TURNED_ON
            }
            else -> {
                ScreenState.SCREEN_IS_IDLE
            }
        }

    /**
     * Repeats whole passes until a pass finds no fragment at STARTED or above. Example: a started
     * fragment with a started child gets both marked in the first pass, which returns true. The
     * second pass finds none, returns false, and the loop ends.
     */
    private fun markFragmentsCreated() {
        while (markState(supportFragmentManager, Lifecycle.State.CREATED)) {
        }
    }

    private fun markState(
        manager: FragmentManager, state: Lifecycle.State
    ): Boolean {
        var hadNotMarked = false
        val fragments = manager.fragments
        for (fragment in fragments) {
            if (fragment.host != null) {
                hadNotMarked =
                    hadNotMarked or markState(fragment.childFragmentManager, state)
            }
            if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                (fragment.lifecycle as LifecycleRegistry).currentState = state
                hadNotMarked = true
            }
        }
        return hadNotMarked
    }

    /**
     * Only flushes pending fragment transactions. It sends no ON_RESUME; onResumeFragments does
     * that.
     */
    private fun onResume() {
        fragments.noteStateNotSaved()
        fragments.execPendingActions()
    }

    private fun onResumeFragments() {
        fragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fragments.dispatchResume()
    }

    fun dispatchLowMemory() {
        fragments.dispatchLowMemory()
    }

    fun getContext(): Context = service

    fun getWindowView() = service.window?.window?.peekDecorView()

    fun onConfigurationChanged(newConfig: Configuration) {
        this.fragments.noteStateNotSaved()
        this.fragments.dispatchConfigurationChanged(newConfig)
    }

    fun onCreate() {
        // attachHost(null) links the controller to the host callbacks with no parent fragment. It
        // has to come before dispatchCreate.
        fragments.attachHost(null /*parent*/)
        fragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fragments.dispatchCreate()
        fragmentLifecycleRegistry.addObserver(service)
    }

    fun onStart() {
        stopped = false
        // dispatchActivityCreated runs once per delegate, even though showWindow can call onStart
        // again after each stop.
        if (!created) {
            created = true
            fragments.dispatchActivityCreated()
        }
        fragments.noteStateNotSaved()
        fragments.execPendingActions()
        fragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        fragments.dispatchStart()
    }

    fun onPostResume() {
        onResumeFragments()
    }

    fun onPause() {
        fragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    fun onStop() {
        stopped = true
        // From RESUMED, ON_STOP moves the registry through ON_PAUSE down to CREATED. Any fragments
        // still at STARTED or above are then forced to CREATED before dispatchStop.
        fragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        markFragmentsCreated()
        fragments.dispatchStop()
    }

    fun onDestroy() {
        fragments.dispatchDestroy()
        fragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fragmentLifecycleRegistry.removeObserver(service)
    }

    fun onDump() = Unit

    fun setContentView(@LayoutRes layoutRes: Int) {
        contentInputView = getLayoutInflater().inflate(layoutRes, null, false)
    }

    fun setWindowBackground(@DrawableRes drawableRes: Int) {
        service.window.window?.setBackgroundDrawableResource(drawableRes)
    }

    /**
     * Example: the screen is on and an earlier hide left the registry at CREATED. onStart raises
     * it to STARTED, onResume flushes pending transactions, and onPostResume brings it to RESUMED.
     */
    fun showWindow() {
        when (screenState) {
            ScreenState.SCREEN_WAS_TURNED_OFF -> {
                onPause()
                onStop()
            }
            ScreenState.SCREEN_WAS_TURNED_ON -> {
                onStart()
                onResume()
                onPostResume()
            }
            ScreenState.SCREEN_IS_IDLE -> {
                onResume()
            }
        }
    }

    fun startActivity(intent: Intent?) {
        service.startActivity(intent)
    }

    /**
     * addFlags changes and returns the same Intent object, so the caller's intent itself carries
     * FLAG_ACTIVITY_NEW_TASK afterwards.
     */
    fun transformActivityIntent(intent: Intent?) = intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    fun startActivity(intent: Intent?, options: Bundle?) {
        service.startActivity(intent, options)
    }

    override fun getLifecycle(): Lifecycle = fragmentLifecycleRegistry

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = viewModelFactoryInternal

    override fun getViewModelStore(): ViewModelStore = viewModelStoreInternal

    enum class ScreenState {
        SCREEN_WAS_TURNED_OFF,
        SCREEN_WAS_TURNED_ON,
        SCREEN_IS_IDLE
    }

    fun getLayoutInflater(): LayoutInflater = service.layoutInflater

    val supportFragmentManager: FragmentManager
        get() = fragments.supportFragmentManager
}
