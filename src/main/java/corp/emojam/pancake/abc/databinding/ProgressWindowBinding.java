/*
 * Gives typed access to a progress window rooted in a LinearLayout and the TextView that carries
 * its message. inflate loads R.layout.progress_window and hands the root to bind. bind performs
 * one lookup and either returns the binding or throws with that view's resource name.
 */
package corp.emojam.pancake.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.abc.R;

/**
 * This class implements View Binding to progress_window.xml
 */
public final class ProgressWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView progressDialogMessageTextView;

  private ProgressWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView progressDialogMessageTextView) {
    this.rootView = rootView;
    this.progressDialogMessageTextView = progressDialogMessageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the returned view is the layout root. When attachToParent is true, the
   * root is added with addView, which needs a non-null parent.
   */
  @NonNull
  public static ProgressWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressWindowBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup there is one exit from this block, so a thrown message can only name
    // progress_dialog_message_text_view.
    missingId: {
      TextView progressDialogMessageTextView = rootView.findViewById(R.id.progress_dialog_message_text_view);
      if (progressDialogMessageTextView == null) {
        id = R.id.progress_dialog_message_text_view;
        break missingId;
      }

      // The message view was found, and the root must be a LinearLayout for this cast.
      return new ProgressWindowBinding((LinearLayout) rootView, progressDialogMessageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
