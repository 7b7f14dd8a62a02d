/*
 * Keeps typed references to the summary, title and widget frame of the emojam_preference_material
 * layout, all found under platform android.R IDs. inflate creates the tree and delegates to bind,
 * the one place that looks up children. bind returns a binding only when all three views exist and
 * the root is a ConstraintLayout, and throws otherwise.
 */
package corp.emojam.pancake.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.core.R;

public final class EmojamPreferenceMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout widgetFrame;

  /**
   * Private, so every instance comes from bind after all three views have been found.
   */
  private EmojamPreferenceMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView summary, @NonNull TextView title, @NonNull LinearLayout widgetFrame) {
    this.rootView = rootView;
    this.summary = summary;
    this.title = title;
    this.widgetFrame = widgetFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojamPreferenceMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojamPreferenceMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emojam_preference_material, parent, false);
    // The view is attached only after inflation, so bind sees the same root either way; getRoot on
    // the result is the inflated view, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojamPreferenceMaterialBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, leaves the block with its ID.
    int id;
    missingId: {
      id = android.R.id.summary;
      TextView summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // widget_frame must be a LinearLayout: findViewById's generic result is cast on assignment,
      // so another view type here raises ClassCastException.
      id = android.R.id.widget_frame;
      LinearLayout widgetFrame = rootView.findViewById(id);
      if (widgetFrame == null) {
        break missingId;
      }

      return new EmojamPreferenceMaterialBinding((ConstraintLayout) rootView, summary, title,
          widgetFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
