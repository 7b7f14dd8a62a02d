package corp.emojam.pancake.keyboard.extensions

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentInputMethodService
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

// View models scoped to the input method service hosting this fragment
@MainThread
internal inline fun <reified VM : ViewModel> Fragment.inputMethodServiceViewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> = createViewModelLazy(
    VM::class,
    {
        // The store belongs to the hosting input method service, so the view model outlives this
        // fragment and is shared by fragments using this extension.
        requireInputMethodService().viewModelStore
    },
    factoryProducer
        ?: {
            requireInputMethodService().defaultViewModelProviderFactory
        }
)

@MainThread
internal fun Fragment.requireInputMethodService(): FragmentInputMethodService {
    // Throws ClassCastException unless the fragment's context is a FragmentInputMethodService.
    return requireContext() as FragmentInputMethodService
}

// View models scoped to this input method service; the same store its fragments get through
// inputMethodServiceViewModels
@MainThread
internal inline fun <reified VM : ViewModel> FragmentInputMethodService.viewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> = ViewModelLazy(
    VM::class,
    { viewModelStore },
    factoryProducer ?: { defaultViewModelProviderFactory }
)
