/*
 * Wraps the play tutorial dialog layout in a binding that exposes only its root ConstraintLayout,
 * since no child views are bound. inflate passes the inflated root to bind, which null-checks and
 * casts it.
 */
package corp.emojam.pancake.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.keyboard.R;

import java.util.Objects;

public final class KeyboardPlayEmojamTutorialDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private KeyboardPlayEmojamTutorialDialogFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardPlayEmojamTutorialDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardPlayEmojamTutorialDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.keyboard_play_emojam_tutorial_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardPlayEmojamTutorialDialogFragmentBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only guard; a null view
    // throws NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new KeyboardPlayEmojamTutorialDialogFragmentBinding((ConstraintLayout) rootView);
  }
}
