/*
 * Binds the keyboard home fragment layout to typed fields: a back button, its container, a
 * horizontally nested RecyclerView and a TabLayout. inflate produces the view tree and passes its
 * root to bind. bind resolves the four children in a fixed order and throws as soon as one is
 * absent, so the private constructor is reached only when all four are found.
 */
package corp.emojam.pancake.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import corp.emojam.pancake.core.views.HorizontalNestedRecyclerView;
import corp.emojam.pancake.keyboard.R;

public final class KeyboardHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeFragmentBackButton;

  @NonNull
  public final FrameLayout homeFragmentBackButtonContainer;

  @NonNull
  public final HorizontalNestedRecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  private KeyboardHomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeFragmentBackButton,
      @NonNull FrameLayout homeFragmentBackButtonContainer,
      @NonNull HorizontalNestedRecyclerView recyclerView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.homeFragmentBackButton = homeFragmentBackButton;
    this.homeFragmentBackButtonContainer = homeFragmentBackButtonContainer;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.keyboard_home_fragment, parent, false);
    if (attachToParent) {
      // The view is added to the parent only after inflation, which was told not to attach; a null
      // parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardHomeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each null check breaks to the code after this block, leaving id set to the failed lookup.
    // The order of lookups decides which id is reported when several are missing. For example,
    // with both the container and tab_layout missing, only home_fragment_back_button_container is
    // named.
    missingId: {
      id = R.id.home_fragment_back_button;
      ImageView homeFragmentBackButton = rootView.findViewById(id);
      if (homeFragmentBackButton == null) {
        break missingId;
      }

      id = R.id.home_fragment_back_button_container;
      FrameLayout homeFragmentBackButtonContainer = rootView.findViewById(id);
      if (homeFragmentBackButtonContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      HorizontalNestedRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a ConstraintLayout, else
      // ClassCastException is thrown before any binding exists.
      return new KeyboardHomeFragmentBinding((ConstraintLayout) rootView, homeFragmentBackButton,
          homeFragmentBackButtonContainer, recyclerView, tabLayout);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message; it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
