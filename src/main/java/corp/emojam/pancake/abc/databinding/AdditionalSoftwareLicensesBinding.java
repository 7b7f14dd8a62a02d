/*
 * Wraps a layout whose only referenced view is its ScrollView root. bind just checks for null and
 * casts.
 */
package corp.emojam.pancake.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.abc.R;

public final class AdditionalSoftwareLicensesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private AdditionalSoftwareLicensesBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalSoftwareLicensesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and never attaches, so the root's layout params are not set from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalSoftwareLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.additional_software_licenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalSoftwareLicensesBinding bind(@NonNull View rootView) {
    // With no child ids to report, a null root gets its own message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ScrollView throws ClassCastException here.
    return new AdditionalSoftwareLicensesBinding((ScrollView) rootView);
  }
}
