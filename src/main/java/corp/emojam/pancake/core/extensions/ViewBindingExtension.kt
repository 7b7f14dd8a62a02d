/*
 * Stores a ViewBinding in the viewBinding property of its host, which can be a BaseFragment,
 * BaseDialogFragment, BaseBottomSheetDialogFragment or BaseActivity. It then returns the same
 * binding, so inflation and storing fit in one expression. It also exposes the binding's root as a
 * View or as a ViewGroup.
 */
package corp.emojam.pancake.core.extensions

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import corp.emojam.pancake.core.activities.BaseActivity
import corp.emojam.pancake.core.fragments.BaseBottomSheetDialogFragment
import corp.emojam.pancake.core.fragments.BaseDialogFragment
import corp.emojam.pancake.core.fragments.BaseFragment
import corp.emojam.pancake.core.fragments.saved_state.BaseSavedState

fun ViewBinding.toRootView(): View {
    return root
}

fun ViewBinding.toRootViewGroup(): ViewGroup {
    // Throws ClassCastException when the root is not a ViewGroup.
    return root as ViewGroup
}

fun <VB : ViewBinding, S : BaseSavedState> VB.toViewBinding(fragment: BaseFragment<VB, S>): VB {
    // Later reads of fragment.viewBinding see this instance; any earlier value is overwritten.
    fragment.viewBinding = this
    return this
}

fun <VB : ViewBinding> VB.toViewBinding(fragment: BaseDialogFragment<VB>): VB {
    fragment.viewBinding = this
    return this
}

fun <VB : ViewBinding> VB.toViewBinding(fragment: BaseBottomSheetDialogFragment<VB>): VB {
    fragment.viewBinding = this
    return this
}

fun <VB : ViewBinding> VB.toViewBinding(activity: BaseActivity<VB>): VB {
    activity.viewBinding = this
    return this
}
