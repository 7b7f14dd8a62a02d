/*
 * Base activity that applies an optional theme, makes the view binding from inflate() its content
 * view, and clears lateinit fields when destroyed. onCreate passes the result of the subclass's
 * inflate() through toViewBinding and toRootView to setContentView, so subclasses only supply
 * inflate().
 */
package corp.emojam.pancake.core.activities

import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import corp.emojam.pancake.core.extensions.toRootView
import corp.emojam.pancake.core.extensions.toViewBinding
import corp.emojam.pancake.core.utils.Nullify

/**
 * themeResId 0 keeps the theme from the manifest; any other value is set before the content view
 * is inflated.
 */
abstract class BaseActivity<VB : ViewBinding>(
    @StyleRes private val themeResId: Int = 0
) : AppCompatActivity() {

    lateinit var viewBinding: VB

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme must come before super.onCreate and setContentView, or the inflated views would
        // not pick up the theme.
        if (themeResId != 0) {
            setTheme(themeResId)
        }
        super.onCreate(savedInstanceState)
        setContentView(inflate().toViewBinding(this).toRootView())
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        Nullify.lateinit(this)
    }

    fun setFullScreen(enabled: Boolean) {
        if (enabled) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            // Clearing the flag brings the status bar back after setFullScreen(true).
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    abstract fun inflate(): VB
}
