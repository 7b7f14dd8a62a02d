/*
 * Binds the source_recycler_view_holder layout, exposing a name TextView and a picture ImageView
 * under a ConstraintLayout root. The inflate overloads inflate and bind in one step, while bind
 * alone can wrap a view tree that already exists. Both paths need source_name and source_picture
 * to be present.
 */
package corp.emojam.pancake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.R;

public final class SourceRecyclerViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sourceName;

  @NonNull
  public final ImageView sourcePicture;

  private SourceRecyclerViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sourceName, @NonNull ImageView sourcePicture) {
    this.rootView = rootView;
    this.sourceName = sourceName;
    this.sourcePicture = sourcePicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SourceRecyclerViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourceRecyclerViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given and attachToParent is false, the root gets layout parameters built
    // for that parent but is not added to it. Attachment is left to the caller.
    View root = inflater.inflate(R.layout.source_recycler_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourceRecyclerViewHolderBinding bind(@NonNull View rootView) {
    // If source_name is found but source_picture is not, id ends as R.id.source_picture, and that
    // name is the one reported.
    int id;
    missingId: {
      id = R.id.source_name;
      TextView sourceName = rootView.findViewById(id);
      if (sourceName == null) {
        break missingId;
      }

      id = R.id.source_picture;
      ImageView sourcePicture = rootView.findViewById(id);
      if (sourcePicture == null) {
        break missingId;
      }

      return new SourceRecyclerViewHolderBinding((ConstraintLayout) rootView, sourceName,
          sourcePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
