/*
 * Offers one overload for each base screen type: fragment, dialog fragment, bottom-sheet dialog
 * fragment and activity. The compiler picks the overload from the argument's static type, and each
 * one clears only that object's viewBinding field.
 */
package corp.emojam.pancake.core.utils;

import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.core.activities.BaseActivity;
import corp.emojam.pancake.core.fragments.BaseBottomSheetDialogFragment;
import corp.emojam.pancake.core.fragments.BaseDialogFragment;
import corp.emojam.pancake.core.fragments.BaseFragment;
import corp.emojam.pancake.core.fragments.saved_state.BaseSavedState;

import org.jetbrains.annotations.NotNull;

/**
 * Sets the view binding held by the base screens back to null.
 */
public class Nullify {
  public static <VB extends ViewBinding, S extends BaseSavedState> void lateinit(@NotNull BaseFragment<VB, S> fragment) {
    // After this call, fragment.viewBinding reads null until the screen assigns a new binding;
    // passing a null fragment throws NullPointerException here.
    fragment.viewBinding = null;
  }

  public static <VB extends ViewBinding> void lateinit(@NotNull BaseDialogFragment<VB> fragment) {
    fragment.viewBinding = null;
  }

  public static <VB extends ViewBinding> void lateinit(@NotNull BaseBottomSheetDialogFragment<VB> fragment) {
    fragment.viewBinding = null;
  }

  public static <VB extends ViewBinding> void lateinit(@NotNull BaseActivity<VB> activity) {
    activity.viewBinding = null;
  }
}
