/*
 * Adapts the delegate to FragmentHostCallback so the fragment controller treats the service as its
 * host. It shares the delegate's lifecycle and view-model store with the fragments. Fragment views
 * inflate with the service's inflater in a themed context. View lookups search only the delegate's
 * content view, and activity starts go through the delegate to the service.
 */
package androidx.fragment.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import java.io.FileDescriptor
import java.io.PrintWriter

class FragmentInputMethodServiceHostCallbacks constructor(
    activity: Activity? = null,
    @param:StyleRes
    private val theme: Int = 0,
    private val delegate: FragmentInputMethodServiceDelegate
) : FragmentHostCallback<FragmentInputMethodServiceDelegate>(activity, delegate.getContext(), Handler(), /*windowAnimations*/0),
    ViewModelStoreOwner, LifecycleOwner {

    /**
     * A theme of 0 uses the service context unwrapped. Any other value builds a new
     * ContextThemeWrapper on every read.
     */
    private val themeContext: Context
        get() = if (theme == 0) {
            delegate.getContext()
        } else {
            ContextThemeWrapper(delegate.getContext(), theme)
        }

    override fun getLifecycle(): Lifecycle = delegate.lifecycle

    override fun getViewModelStore(): ViewModelStore = delegate.viewModelStore

    override fun onDump(
        prefix: String, fd: FileDescriptor?, writer: PrintWriter, args: Array<String>?
    ) {
        delegate.onDump()
    }

    override fun onShouldSaveFragmentState(fragment: Fragment): Boolean {
        return false
    }

    /**
     * Cloning the inflater in the themed context makes fragment layouts resolve theme attributes
     * against the given style rather than the service's own.
     */
    override fun onGetLayoutInflater(): LayoutInflater =
        delegate.getLayoutInflater().cloneInContext(themeContext)

    /**
     * peekDecorView returns the decor view only if it already exists and never creates one. Until
     * the service window has a decor view, this reports that there is no host view.
     */
    override fun onHasView(): Boolean = delegate.getWindowView() != null

    /**
     * The request code is dropped. The intent goes to the service's startActivity, which adds
     * FLAG_ACTIVITY_NEW_TASK.
     */
    override fun onStartActivityFromFragment(
        fragment: Fragment, intent: Intent?, requestCode: Int
    ) {
        delegate.startActivity(intent)
    }

    override fun onStartActivityFromFragment(
        fragment: Fragment, intent: Intent?, requestCode: Int, options: Bundle?
    ) {
        delegate.startActivity(intent, options)
    }

    override fun onFindViewById(id: Int): View? = delegate.contentInputView?.findViewById(id)

    override fun onGetHost(): FragmentInputMethodServiceDelegate = delegate
}
