/*
 * Binds the item-keyboard include layout, a LinearLayout root that acts as the background around a
 * DemoAnyKeyboardView. Inflation is detached, with an optional attach afterwards. bind then
 * requires the keyboard view to be found before it creates the binding.
 */
package corp.emojam.pancake.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnenor.keyboards.views.DemoAnyKeyboardView;

import corp.emojam.pancake.abc.R;

public final class ItemKeyboardIncludeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DemoAnyKeyboardView itemKeyboardView;

  @NonNull
  public final LinearLayout itemKeyboardViewBackground;

  private ItemKeyboardIncludeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull DemoAnyKeyboardView itemKeyboardView,
      @NonNull LinearLayout itemKeyboardViewBackground) {
    this.rootView = rootView;
    this.itemKeyboardView = itemKeyboardView;
    this.itemKeyboardViewBackground = itemKeyboardViewBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyboardIncludeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyboardIncludeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it shape layout params without adding the view.
    // The addView call below attaches only if asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_keyboard_include_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyboardIncludeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing keyboard view is the only way to reach the throw, so the message always names
      // item_keyboard_view.
      id = R.id.item_keyboard_view;
      DemoAnyKeyboardView itemKeyboardView = rootView.findViewById(id);
      if (itemKeyboardView == null) {
        break missingId;
      }

      // The background is the root itself and is never looked up; the cast fails with
      // ClassCastException on a non-LinearLayout root.
      LinearLayout itemKeyboardViewBackground = (LinearLayout) rootView;

      return new ItemKeyboardIncludeLayoutBinding((LinearLayout) rootView, itemKeyboardView,
          itemKeyboardViewBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
