/*
 * Base dialog fragment whose style and theme are fixed at construction by a Mode, whose view comes
 * from a subclass-supplied binding, and whose back button navigates up instead of cancelling. The
 * constructor calls setStyle, and onCreateDialog reuses the resulting theme. onCreateView makes
 * the root view dismiss the dialog on tap. Activity results reach onActivityResults with a
 * non-null intent.
 */
package corp.emojam.pancake.core.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

import corp.emojam.pancake.core.R
import corp.emojam.pancake.core.extensions.toRootView
import corp.emojam.pancake.core.extensions.toViewBinding
import corp.emojam.pancake.core.utils.Nullify

/**
 * Base dialog fragment that can be shown as a normal or a fullscreen dialog, see [Mode].
 */
abstract class BaseDialogFragment<VB : ViewBinding>(
    mode: Mode = Mode.NORMAL()
) : AppCompatDialogFragment() {

    lateinit var viewBinding: VB

    /**
     * Runs during construction, so the style is already in place when onCreateDialog reads theme.
     */
    init {
        setStyle(
            mode.style,
            mode.theme
        )
    }

    /**
     * Final because the constructor calls it; a subclass override would run before that subclass
     * is initialised.
     */
    final override fun setStyle(style: Int, theme: Int) {
        super.setStyle(style, theme)
    }

    sealed class Mode(
        val style: Int,
        val theme: Int
    ) {

        class NORMAL(@StyleRes theme: Int = R.style.EmojamTheme_Dialog) :
            Mode(STYLE_NORMAL, theme)

        class FULLSCREEN(@StyleRes theme: Int = R.style.EmojamTheme_Dialog_FullScreen) :
            Mode(STYLE_NO_TITLE, theme)
    }

    @CallSuper
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : AppCompatDialog(context, theme) {
            @SuppressLint("MissingSuperCall")
            override fun onBackPressed() {
                // No super call, so back navigates up in the nav graph rather than cancelling the
                // dialog.
                findNavController().navigateUp()
            }
        }
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflate(inflater, container, false).toViewBinding(this).toRootView().apply {
            // Taps that reach the root view without being consumed by a child dismiss the dialog.
            setOnClickListener {
                this@BaseDialogFragment.dismiss()
            }
        }
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        Nullify.lateinit(this)
    }

    /**
     * Same as [Fragment.onActivityResult], but [onActivityResults] always gets a non-null intent.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result intent becomes an empty Intent, so overrides need no null check.
        onActivityResults(requestCode, resultCode, data ?: Intent())
    }

    open fun onActivityResults(requestCode: Int, resultCode: Int, data: Intent) {}

    abstract fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): VB
}
