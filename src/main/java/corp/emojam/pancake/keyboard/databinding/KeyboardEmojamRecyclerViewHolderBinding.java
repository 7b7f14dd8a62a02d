/*
 * Binds the recycler item layout to typed fields: artist name, track title, image, lock icon and
 * progress bar. Either inflate overload inflates the layout and hands its root to bind. bind looks
 * up each of the five child views by id and fails fast on the first one absent. The constructor is
 * private and called only from bind after every check passes, so a returned binding always holds
 * non-null views.
 */
package corp.emojam.pancake.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.keyboard.R;

public final class KeyboardEmojamRecyclerViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView artistName;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView trackTitle;

  private KeyboardEmojamRecyclerViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView artistName, @NonNull AppCompatImageView image,
      @NonNull ImageView lock, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView trackTitle) {
    this.rootView = rootView;
    this.artistName = artistName;
    this.image = image;
    this.lock = lock;
    this.progressBar = progressBar;
    this.trackTitle = trackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardEmojamRecyclerViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardEmojamRecyclerViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.keyboard_emojam_recycler_view_holder, parent, false);
    // attachToParent with a null parent throws NullPointerException at addView; the inflater call
    // above only borrows the parent for layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardEmojamRecyclerViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the return and lands on the error path below, with
    // id still holding the id of the view that was not found. Lookups after that one never run, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.artist_name;
      AppCompatTextView artistName = rootView.findViewById(id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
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

      id = R.id.track_title;
      AppCompatTextView trackTitle = rootView.findViewById(id);
      if (trackTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a ConstraintLayout or this throws
      // ClassCastException.
      return new KeyboardEmojamRecyclerViewHolderBinding((ConstraintLayout) rootView, artistName,
          image, lock, progressBar, trackTitle);
    }
    // For example, if lock is absent, id equals R.id.lock here and the message carries that id's
    // full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
