/*
 * Binds the words_editor_actionbar_view layout: a LinearLayout root holding one Spinner. Both
 * inflate overloads end in bind, which finds the Spinner by id. The binding is only built when the
 * Spinner exists; otherwise bind throws a NullPointerException that names the missing id.
 */
package corp.emojam.pancake.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.abc.R;

public final class WordsEditorActionbarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor and never null, because bind throws before construction if the
   * lookup fails.
   */
  @NonNull
  public final Spinner userDictionayLangs;

  private WordsEditorActionbarViewBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner userDictionayLangs) {
    this.rootView = rootView;
    this.userDictionayLangs = userDictionayLangs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordsEditorActionbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordsEditorActionbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and done below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.words_editor_actionbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordsEditorActionbarViewBinding bind(@NonNull View rootView) {
    // The id is kept so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.user_dictionay_langs;
      Spinner userDictionayLangs = rootView.findViewById(id);
      if (userDictionayLangs == null) {
        break missingId;
      }

      // The cast expects the root view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new WordsEditorActionbarViewBinding((LinearLayout) rootView, userDictionayLangs);
    }
    // Reached only through the break, so id is user_dictionay_langs and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
