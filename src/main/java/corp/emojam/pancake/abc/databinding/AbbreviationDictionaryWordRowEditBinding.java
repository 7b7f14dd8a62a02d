/*
 * Turns one row layout with two image views and two text fields into a single holder of typed
 * references. Both inflate overloads build the views from the layout resource and then hand the
 * root to bind. bind looks up each child by id, and either returns a holder whose references are
 * fixed or throws. Callers can also call bind directly on a view that already holds this layout.
 */
package corp.emojam.pancake.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.abc.R;

public final class AbbreviationDictionaryWordRowEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView approveUserWord;

  @NonNull
  public final ImageView cancelUserWord;

  @NonNull
  public final EditText wordTargetView;

  @NonNull
  public final EditText wordView;

  private AbbreviationDictionaryWordRowEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView approveUserWord, @NonNull ImageView cancelUserWord,
      @NonNull EditText wordTargetView, @NonNull EditText wordView) {
    this.rootView = rootView;
    this.approveUserWord = approveUserWord;
    this.cancelUserWord = cancelUserWord;
    this.wordTargetView = wordTargetView;
    this.wordView = wordView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbbreviationDictionaryWordRowEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbbreviationDictionaryWordRowEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.abbreviation_dictionary_word_row_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbbreviationDictionaryWordRowEditBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after an early break it names the first child not
    // found; later lookups never run.
    int id;
    missingId: {
      id = R.id.approve_user_word;
      ImageView approveUserWord = rootView.findViewById(id);
      if (approveUserWord == null) {
        break missingId;
      }

      id = R.id.cancel_user_word;
      ImageView cancelUserWord = rootView.findViewById(id);
      if (cancelUserWord == null) {
        break missingId;
      }

      id = R.id.word_target_view;
      EditText wordTargetView = rootView.findViewById(id);
      if (wordTargetView == null) {
        break missingId;
      }

      id = R.id.word_view;
      EditText wordView = rootView.findViewById(id);
      if (wordView == null) {
        break missingId;
      }

      // The cast means a root of another type throws ClassCastException instead of the
      // missing-view error.
      return new AbbreviationDictionaryWordRowEditBinding((LinearLayout) rootView, approveUserWord,
          cancelUserWord, wordTargetView, wordView);
    }
    // getResourceName turns the int id into its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
