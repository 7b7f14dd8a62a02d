/*
 * Binds the home_activity layout, whose root is the fragment container itself: bind does no id
 * lookup and reuses the root view as homeNavigationFragment, so both fields refer to the same
 * FragmentContainerView.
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

public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView homeNavigationFragment;

  private HomeActivityBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView homeNavigationFragment) {
    this.rootView = rootView;
    this.homeNavigationFragment = homeNavigationFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the add below decides; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // A null root fails here with an exception named after the parameter, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched, so a root of any other view type throws
    // ClassCastException here.
    FragmentContainerView homeNavigationFragment = (FragmentContainerView) rootView;

    return new HomeActivityBinding((FragmentContainerView) rootView, homeNavigationFragment);
  }
}
