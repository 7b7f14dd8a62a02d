/*
 * Binds the sign_up_set_username_fragment layout, exposing a next Button and a username EditText
 * under a ConstraintLayout root. Every path ends in bind. bind checks next_button first and then
 * username, and reports the first one that is missing.
 */
package corp.emojam.pancake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.R;

public final class SignUpSetUsernameFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * R.id.next_button is also used by the email binding. findViewById searches only within this
   * root's subtree, so the shared ID does not clash.
   */
  @NonNull
  public final Button nextButton;

  @NonNull
  public final EditText username;

  private SignUpSetUsernameFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button nextButton, @NonNull EditText username) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpSetUsernameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpSetUsernameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sign_up_set_username_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpSetUsernameFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // next_button is checked first, so when both views are missing the error names next_button.
      id = R.id.next_button;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // The lookups above do not check the root's type. A root of a different type throws
      // ClassCastException at this cast.
      return new SignUpSetUsernameFragmentBinding((ConstraintLayout) rootView, nextButton, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
