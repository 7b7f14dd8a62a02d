/*
 * Wraps a layout whose only bound view is its AnyKeyboardViewBase root, exposing it both through
 * getRoot and as AnyKeyboardPopupView. There are no child lookups, so bind cannot report a missing
 * id; it only checks for null and casts.
 */
package corp.emojam.pancake.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnenor.keyboards.views.AnyKeyboardViewBase;

import corp.emojam.pancake.abc.R;

public final class PopupKeyboardLayoutBinding implements ViewBinding {
  @NonNull
  private final AnyKeyboardViewBase rootView;

  @NonNull
  public final AnyKeyboardViewBase AnyKeyboardPopupView;

  private PopupKeyboardLayoutBinding(@NonNull AnyKeyboardViewBase rootView,
      @NonNull AnyKeyboardViewBase AnyKeyboardPopupView) {
    this.rootView = rootView;
    this.AnyKeyboardPopupView = AnyKeyboardPopupView;
  }

  @Override
  @NonNull
  public AnyKeyboardViewBase getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_keyboard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupKeyboardLayoutBinding bind(@NonNull View rootView) {
    // There are no lookups that would dereference the root, and casting null succeeds in Java.
    // This explicit check is the only thing stopping a binding from holding a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AnyKeyboardViewBase fails here with ClassCastException. The field and
    // rootView end up as the same object.
    AnyKeyboardViewBase AnyKeyboardPopupView = (AnyKeyboardViewBase) rootView;

    return new PopupKeyboardLayoutBinding((AnyKeyboardViewBase) rootView, AnyKeyboardPopupView);
  }
}
