/*
 * Keeps typed references to the root, separator, summary and title views of the
 * emojam_preference_category_material layout. Either inflate overload builds the view tree and
 * passes it to bind, which resolves each child by ID and throws on the first one missing. bind
 * also works on a view inflated elsewhere, as long as its root is a ConstraintLayout.
 */
package corp.emojam.pancake.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.core.R;

public final class EmojamPreferenceCategoryMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  private EmojamPreferenceCategoryMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull View separator, @NonNull TextView summary, @NonNull TextView title) {
    this.rootView = rootView;
    this.separator = separator;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojamPreferenceCategoryMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojamPreferenceCategoryMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from it;
    // the view is attached by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.emojam_preference_category_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojamPreferenceCategoryMaterialBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      // Unlike separator, summary and title use platform android.R IDs, so the layout must declare
      // those exact IDs.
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

      return new EmojamPreferenceCategoryMaterialBinding((ConstraintLayout) rootView, separator,
          summary, title);
    }
    // If summary were missing, id would still hold android.R.id.summary and the message would end
    // in "android:id/summary".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
