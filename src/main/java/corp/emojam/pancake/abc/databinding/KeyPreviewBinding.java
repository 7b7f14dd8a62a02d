/*
 * Holds the inflated key_preview layout: its root FrameLayout plus an icon and a text child, so
 * callers reach them without repeating lookups. Both inflate overloads build the tree from the
 * layout resource and pass it to bind. bind finds each child by ID and either returns the filled
 * holder or throws, naming the first ID it could not find.
 */
package corp.emojam.pancake.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.abc.R;

public final class KeyPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView keyPreviewIcon;

  @NonNull
  public final TextView keyPreviewText;

  private KeyPreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView keyPreviewIcon,
      @NonNull TextView keyPreviewText) {
    this.rootView = rootView;
    this.keyPreviewIcon = keyPreviewIcon;
    this.keyPreviewText = keyPreviewText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout params and nothing is attached here.
    // Attaching happens once, in the step below. Calling with attachToParent true and a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.key_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.key_preview_icon;
      ImageView keyPreviewIcon = rootView.findViewById(id);
      if (keyPreviewIcon == null) {
        break missingId;
      }

      id = R.id.key_preview_text;
      TextView keyPreviewText = rootView.findViewById(id);
      if (keyPreviewText == null) {
        break missingId;
      }

      // Reached only when both children exist. The cast requires the layout's root to be a
      // FrameLayout, or it throws ClassCastException.
      return new KeyPreviewBinding((FrameLayout) rootView, keyPreviewIcon, keyPreviewText);
    }
    // getResourceName turns the numeric ID back into its resource name, so the message names the
    // view that is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
