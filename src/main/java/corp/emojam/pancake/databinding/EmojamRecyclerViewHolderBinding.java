/*
 * Binds a layout made of an image, a lock icon, a progress bar and two text lines for the source
 * name and the track title. inflate() inflates the layout and passes the root to bind(). bind()
 * looks up the five views in order and keeps them, with the ConstraintLayout root, as final
 * fields.
 */
package corp.emojam.pancake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.R;

public final class EmojamRecyclerViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView sourceName;

  @NonNull
  public final TextView trackTitle;

  /**
   * Private; bind() is the only caller, so all five views are present.
   */
  private EmojamRecyclerViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull ImageView lock, @NonNull ProgressBar progressBar,
      @NonNull TextView sourceName, @NonNull TextView trackTitle) {
    this.rootView = rootView;
    this.image = image;
    this.lock = lock;
    this.progressBar = progressBar;
    this.sourceName = sourceName;
    this.trackTitle = trackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojamRecyclerViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojamRecyclerViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the new view. Letting the inflater attach
    // would return the parent instead, and bind() would then search from the wrong root.
    View root = inflater.inflate(R.layout.emojam_recycler_view_holder, parent, false);
    // When parent is null this branch throws NullPointerException, so attaching needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojamRecyclerViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Trace: if image and lock exist but progress_bar does not, id moves to R.id.progress_bar.
      // The break then skips source_name and track_title, and the exception names progress_bar.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = rootView.findViewById(id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.source_name;
      TextView sourceName = rootView.findViewById(id);
      if (sourceName == null) {
        break missingId;
      }

      id = R.id.track_title;
      TextView trackTitle = rootView.findViewById(id);
      if (trackTitle == null) {
        break missingId;
      }

      return new EmojamRecyclerViewHolderBinding((ConstraintLayout) rootView, image, lock,
          progressBar, sourceName, trackTitle);
    }
    // getResourceName gives the id in the package:type/entry form, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
