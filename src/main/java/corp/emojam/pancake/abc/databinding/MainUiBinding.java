/*
 * Binds a LinearLayout root that contains a BottomNavigationView and a FrameLayout content area,
 * giving callers typed access to both. inflate loads R.layout.main_ui and hands the root to bind.
 * bind fails fast with the resource name of whichever view is absent, checking the navigation bar
 * first.
 */
package corp.emojam.pancake.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import corp.emojam.pancake.abc.R;

public final class MainUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout mainUiContent;

  private MainUiBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout mainUiContent) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.mainUiContent = mainUiContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating without attaching returns the new root, not the parent, so bind always receives the
   * layout root. The explicit addView then performs any requested attachment.
   */
  @NonNull
  public static MainUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainUiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      BottomNavigationView bottomNavigation = rootView.findViewById(R.id.bottom_navigation);
      if (bottomNavigation == null) {
        id = R.id.bottom_navigation;
        break missingId;
      }

      FrameLayout mainUiContent = rootView.findViewById(R.id.main_ui_content);
      if (mainUiContent == null) {
        id = R.id.main_ui_content;
        break missingId;
      }

      // Both lookups succeeded here, so the constructor receives only non-null views. The root
      // must be a LinearLayout for this cast to pass.
      return new MainUiBinding((LinearLayout) rootView, bottomNavigation, mainUiContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
