/*
 * Base bottom sheet whose view comes from a binding built by the subclass's inflate. onCreateView
 * passes that binding through toViewBinding with this fragment and returns what toRootView gives.
 * onDestroyView hands the fragment to Nullify.lateinit once the superclass has torn the view down.
 */
package corp.emojam.pancake.core.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import corp.emojam.pancake.core.extensions.toRootView
import corp.emojam.pancake.core.extensions.toViewBinding
import corp.emojam.pancake.core.utils.Nullify

abstract class BaseBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    lateinit var viewBinding: VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflate(inflater, container, false).toViewBinding(this).toRootView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Nullify.lateinit(this)
    }

    abstract fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): VB
}
