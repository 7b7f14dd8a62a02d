/*
 * Shows a subclass's content as an in-screen dialog: a shared container layout is inflated, the
 * subclass's own root view is added into it, and the container is filled with a background color.
 * Any click that reaches the container's root dismisses, and dismissing pops the navigation back
 * stack.
 */
package corp.emojam.pancake.core.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import corp.emojam.pancake.core.R
import corp.emojam.pancake.core.databinding.InBoundsDialogFragmentBinding
import corp.emojam.pancake.core.extensions.addChildView
import corp.emojam.pancake.core.extensions.setBackground
import corp.emojam.pancake.core.extensions.toRootView
import corp.emojam.pancake.core.extensions.toRootViewGroup
import corp.emojam.pancake.core.extensions.toViewBinding
import corp.emojam.pancake.core.fragments.saved_state.EmptySavedState

abstract class InBoundsDialogFragment<VB : ViewBinding>(
    @ColorRes private val backgroundColor: Int = R.color.black_50_alpha
) : BaseFragment<VB, EmptySavedState>() {
    open fun dismiss() {
        onBackPressed()
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // Only clicks that reach this root view trigger dismiss().
        view.setOnClickListener { dismiss() }
    }

    /**
     * popBackStack returns whether anything was popped.
     */
    override fun onBackPressed() = findNavController().popBackStack()

    /**
     * The container is inflated first, then the subclass's root view is added as its child, and
     * the background color is applied last.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        InBoundsDialogFragmentBinding.inflate(inflater, container, false)
            .toRootViewGroup()
            .addChildView(inflate(inflater, container, false).toViewBinding(this).toRootView())
            .setBackground(backgroundColor)
}
