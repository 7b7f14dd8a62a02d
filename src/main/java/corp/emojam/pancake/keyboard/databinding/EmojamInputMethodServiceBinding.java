/*
 * Wraps the inflated input method service layout in a binding whose single child reference,
 * keyboardLayoutRoot, is the root FrameLayout itself. Both inflate overloads end in bind, which
 * casts the given view instead of searching it, so the layout's top element must be a FrameLayout.
 */
package corp.emojam.pancake.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.keyboard.R;

import java.util.Objects;

public final class EmojamInputMethodServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout keyboardLayoutRoot;

  private EmojamInputMethodServiceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout keyboardLayoutRoot) {
    this.rootView = rootView;
    this.keyboardLayoutRoot = keyboardLayoutRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojamInputMethodServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojamInputMethodServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout parameters. Attaching
    // happens separately just below, so a caller asking to attach must pass a non-null parent.
    View root = inflater.inflate(R.layout.emojam_input_method_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojamInputMethodServiceBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The root and keyboardLayoutRoot are the same object; a root that is not a FrameLayout fails
    // here with ClassCastException.
    FrameLayout keyboardLayoutRoot = (FrameLayout) rootView;

    return new EmojamInputMethodServiceBinding((FrameLayout) rootView, keyboardLayoutRoot);
  }
}
