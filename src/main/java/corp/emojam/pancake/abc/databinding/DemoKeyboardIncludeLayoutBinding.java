/*
 * Binds the demo-keyboard include layout: a LinearLayout root that serves as the keyboard's
 * background and holds a DemoAnyKeyboardView. The inflate overloads inflate it detached, attach it
 * on request, and pass the root to bind. bind requires the keyboard view to be present.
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

public final class DemoKeyboardIncludeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DemoAnyKeyboardView demoKeyboardView;

  @NonNull
  public final LinearLayout demoKeyboardViewBackground;

  private DemoKeyboardIncludeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull DemoAnyKeyboardView demoKeyboardView,
      @NonNull LinearLayout demoKeyboardViewBackground) {
    this.rootView = rootView;
    this.demoKeyboardView = demoKeyboardView;
    this.demoKeyboardViewBackground = demoKeyboardViewBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoKeyboardIncludeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoKeyboardIncludeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_keyboard_include_layout, parent, false);
    // A true attachToParent requires a non-null parent; the one-argument overload always passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoKeyboardIncludeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The keyboard view is the only child looked up, so it is the only ID the failure path can
      // name.
      id = R.id.demo_keyboard_view;
      DemoAnyKeyboardView demoKeyboardView = rootView.findViewById(id);
      if (demoKeyboardView == null) {
        break missingId;
      }

      // The background field is the root itself, so it and rootView are one view. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout demoKeyboardViewBackground = (LinearLayout) rootView;

      return new DemoKeyboardIncludeLayoutBinding((LinearLayout) rootView, demoKeyboardView,
          demoKeyboardViewBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
