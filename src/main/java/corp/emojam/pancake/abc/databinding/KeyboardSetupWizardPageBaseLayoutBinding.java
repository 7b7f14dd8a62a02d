/*
 * Holds only the root NestedScrollView of keyboard_setup_wizard_page_base_layout. No children are
 * exposed, so bind does no lookups and can fail only on a null root or a root of the wrong type.
 */
package corp.emojam.pancake.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.abc.R;

public final class KeyboardSetupWizardPageBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private KeyboardSetupWizardPageBaseLayoutBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardSetupWizardPageBaseLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardSetupWizardPageBaseLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only provides layout params. The separate step below adds
    // the view once, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.keyboard_setup_wizard_page_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardSetupWizardPageBaseLayoutBinding bind(@NonNull View rootView) {
    // A null root is rejected up front with the argument's name, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated root to be a NestedScrollView, or it throws
    // ClassCastException.
    return new KeyboardSetupWizardPageBaseLayoutBinding((NestedScrollView) rootView);
  }
}
