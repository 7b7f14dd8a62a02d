/*
 * Wraps the word_editor_empty_view layout, whose root LinearLayout is the only view the binding
 * keeps. Both inflate overloads create that view and pass it to bind, which checks it for null and
 * casts it before building the binding.
 */
package corp.emojam.pancake.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.abc.R;

public final class WordEditorEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WordEditorEmptyViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordEditorEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordEditorEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and done below with addView, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.word_editor_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordEditorEmptyViewBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only null guard; a root that is not a
    // LinearLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WordEditorEmptyViewBinding((LinearLayout) rootView);
  }
}
