/*
 * Keeps typed references to the root, empty-state text, list container and toolbar of the
 * emojam_preference_list_fragment layout. inflate builds the view tree and hands it to bind, which
 * checks each child in turn and stops with a NullPointerException naming the first absent ID. When
 * all three are found, bind casts the root to ConstraintLayout and wraps all four views.
 */
package corp.emojam.pancake.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.core.R;

public final class EmojamPreferenceListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final Toolbar toolbar;

  private EmojamPreferenceListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView empty, @NonNull FrameLayout listContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.empty = empty;
    this.listContainer = listContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojamPreferenceListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout parameters and is left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojamPreferenceListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emojam_preference_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojamPreferenceListFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, leaves the block with its ID.
    int id;
    missingId: {
      // empty and list_container are platform IDs while toolbar is a layout ID, so the XML must
      // use android:id/empty and android:id/list_container exactly.
      id = android.R.id.empty;
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = android.R.id.list_container;
      FrameLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // When the root is some other view type, this cast throws ClassCastException rather than the
      // missing-view error.
      return new EmojamPreferenceListFragmentBinding((ConstraintLayout) rootView, empty,
          listContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
