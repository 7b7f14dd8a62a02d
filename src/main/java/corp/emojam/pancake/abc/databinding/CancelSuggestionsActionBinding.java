/*
 * Binds the cancel-suggestions layout, a LinearLayout holding an icon and a text view, to typed
 * fields. Both inflate overloads inflate the layout detached, optionally add it to the parent, and
 * hand the root to bind. bind finds each child by ID and builds the binding only if every child is
 * present.
 */
package corp.emojam.pancake.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.abc.R;

public final class CancelSuggestionsActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeSuggestionsStripIcon;

  @NonNull
  public final TextView closeSuggestionsStripText;

  private CancelSuggestionsActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeSuggestionsStripIcon, @NonNull TextView closeSuggestionsStripText) {
    this.rootView = rootView;
    this.closeSuggestionsStripIcon = closeSuggestionsStripIcon;
    this.closeSuggestionsStripText = closeSuggestionsStripText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelSuggestionsActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelSuggestionsActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.cancel_suggestions_action, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument overload passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelSuggestionsActionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a failed lookup breaks out with that ID still in place. For
    // example, if the icon is found but the text is not, the message names
    // close_suggestions_strip_text.
    missingId: {
      id = R.id.close_suggestions_strip_icon;
      ImageView closeSuggestionsStripIcon = rootView.findViewById(id);
      if (closeSuggestionsStripIcon == null) {
        break missingId;
      }

      id = R.id.close_suggestions_strip_text;
      TextView closeSuggestionsStripText = rootView.findViewById(id);
      if (closeSuggestionsStripText == null) {
        break missingId;
      }

      return new CancelSuggestionsActionBinding((LinearLayout) rootView, closeSuggestionsStripIcon,
          closeSuggestionsStripText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
