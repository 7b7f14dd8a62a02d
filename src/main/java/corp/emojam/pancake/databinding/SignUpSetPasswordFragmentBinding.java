/*
 * Binds the sign_up_set_password_fragment layout, with typed fields for its password EditText and
 * sign-up Button beneath a ConstraintLayout root. The constructor is private, so instances come
 * only from bind, either directly or through the inflate overloads. Each instance has both fields
 * non-null.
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

public final class SignUpSetPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText password;

  @NonNull
  public final Button signUpButton;

  private SignUpSetPasswordFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText password, @NonNull Button signUpButton) {
    this.rootView = rootView;
    this.password = password;
    this.signUpButton = signUpButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpSetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpSetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build fitting layout parameters for the root. Attachment, when
    // requested, is done by addView just below.
    View root = inflater.inflate(R.layout.sign_up_set_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpSetPasswordFragmentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives the break. That
    // value selects the name used in the error message.
    int id;
    missingId: {
      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      Button signUpButton = rootView.findViewById(id);
      if (signUpButton == null) {
        break missingId;
      }

      return new SignUpSetPasswordFragmentBinding((ConstraintLayout) rootView, password,
          signUpButton);
    }
    // This line is reached only on a break. For example, a layout missing sign_up_button leaves id
    // as R.id.sign_up_button here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
