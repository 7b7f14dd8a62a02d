/*
 * Wraps the in_bounds_dialog_fragment layout, whose root is a FrameLayout with no child views
 * referenced by ID. inflate builds the view and passes it to bind, which checks the root for null
 * and casts it, so a root of any other type fails with ClassCastException.
 */
package corp.emojam.pancake.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.core.R;

public final class InBoundsDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private InBoundsDialogFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InBoundsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InBoundsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.in_bounds_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InBoundsDialogFragmentBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so this null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InBoundsDialogFragmentBinding((FrameLayout) rootView);
  }
}
