/*
 * Keeps typed references to the image and progress bar inside each
 * camera_emojam_recycler_view_holder item layout. inflate creates the item's view tree, and bind
 * resolves both children by ID, stopping at the first absent one with a NullPointerException that
 * names it. A successful bind also requires the root to be a ConstraintLayout.
 */
package corp.emojam.pancake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.R;

public final class CameraEmojamRecyclerViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ProgressBar progressBar;

  private CameraEmojamRecyclerViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.image = image;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraEmojamRecyclerViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraEmojamRecyclerViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the item layout parameters from
    // parent without adding it; attachToParent true adds it here and then needs a non-null parent.
    View root = inflater.inflate(R.layout.camera_emojam_recycler_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraEmojamRecyclerViewHolderBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // progress_bar is checked after image, so an item missing both views reports the image ID.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new CameraEmojamRecyclerViewHolderBinding((ConstraintLayout) rootView, image,
          progressBar);
    }
    // The message carries the full package:id/entry resource name of the failed lookup, for
    // example one ending in ":id/progress_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
