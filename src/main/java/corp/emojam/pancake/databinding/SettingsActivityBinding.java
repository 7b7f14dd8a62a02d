/*
 * Wraps the settings_activity layout, whose root is itself a FragmentContainerView, and gives
 * typed access to it. Both inflate overloads inflate the layout and pass its root to bind, which
 * casts it. After that, getRoot and settingsNavigationFragment return the same view object.
 */
package corp.emojam.pancake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.R;

public final class SettingsActivityBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView settingsNavigationFragment;

  private SettingsActivityBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView settingsNavigationFragment) {
    this.rootView = rootView;
    this.settingsNavigationFragment = settingsNavigationFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added with addView only when asked, so
    // root is the layout's own root and not the parent, and that is what bind needs.
    View root = inflater.inflate(R.layout.settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens because the root view is the container, so both fields hold one
    // object. A root of any other type throws ClassCastException here.
    FragmentContainerView settingsNavigationFragment = (FragmentContainerView) rootView;

    return new SettingsActivityBinding((FragmentContainerView) rootView,
        settingsNavigationFragment);
  }
}
