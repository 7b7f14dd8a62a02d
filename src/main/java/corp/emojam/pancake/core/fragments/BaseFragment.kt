/*
 * Base fragment that inflates a subclass binding, wires back presses to a delegate and keeps a
 * typed view state across view recreation and process death. onPause captures onSaveViewState, and
 * onSaveInstanceState stores its bundle. onCreate rebuilds the state with
 * getSavedStateFromActivityBundle, onViewCreated hands it to onViewStateRestored, and onResume
 * clears it.
 */
package corp.emojam.pancake.core.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

import corp.emojam.pancake.core.extensions.toRootView
import corp.emojam.pancake.core.extensions.toViewBinding
import corp.emojam.pancake.core.fragments.delegates.OnBackPressDelegate
import corp.emojam.pancake.core.fragments.saved_state.BaseSavedState
import corp.emojam.pancake.core.utils.Nullify

abstract class BaseFragment<VB : ViewBinding, S : BaseSavedState>(
    private val onBackPressed: Boolean = true
) : Fragment() {

    /**
     * The delegate gets a function reference; the wrapper drops the Boolean that onBackPressed
     * returns.
     */
    private val backPressedDelegate = OnBackPressDelegate(::onBackPressedInternal)

    lateinit var viewBinding: VB

    private var savedViewState: S? = null

    private fun onBackPressedInternal() {
        onBackPressed()
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when there is no saved instance or nothing was stored under the key.
        savedViewState = savedInstanceState?.getBundle(SAVED_VIEW_STATE_KEY)
            ?.let { bundle -> getSavedStateFromActivityBundle(bundle) }
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflate(inflater, container, false).toViewBinding(this).toRootView()
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        // Captured on pause so that a view destroyed and rebuilt while the fragment stays alive
        // can get its state back in onViewCreated.
        savedViewState = onSaveViewState()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backPressedDelegate.onViewCreated(this, onBackPressed)
        onViewCreated(view)
        // Runs after the subclass's onViewCreated, so restored values land on views that already
        // exist.
        onViewStateRestored(savedViewState)
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // Cleared once resumed so a later view recreation does not reapply stale state; the next
        // pause captures it again.
        savedViewState = null
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        Nullify.lateinit(this)
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        // Null when no state was captured; that stores null, which onCreate then reads back as
        // null.
        outState.putBundle(SAVED_VIEW_STATE_KEY, savedViewState?.getBundle())
        super.onSaveInstanceState(outState)
    }

    /**
     * Same as [Fragment.onActivityResult], but [onActivityResults] always gets a non-null intent.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        onActivityResults(requestCode, resultCode, data ?: Intent())
    }

    open fun onViewCreated(view: View) = Unit

    abstract fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): VB

    open fun onSaveViewState(): S? {
        return null
    }

    open fun onViewStateRestored(savedState: S?) = Unit

    open fun onBackPressed(): Boolean {
        return findNavController().navigateUp()
    }

    abstract fun getSavedStateFromActivityBundle(savedInstanceState: Bundle): S

    open fun onActivityResults(requestCode: Int, resultCode: Int, data: Intent) = Unit

    companion object {
        /**
         * Key for the view state bundle; changing it makes earlier saved states unreadable.
         */
        private const val SAVED_VIEW_STATE_KEY = "7a918d1a-0ea0-48e6-895e-918782850673"
    }
}
