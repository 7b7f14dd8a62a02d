/*
 * Gives typed access to the forgot-password control, log-in button and password field of the
 * log_in_enter_password_fragment layout. inflate builds the tree and always hands it to bind. bind
 * looks the three IDs up in alphabetical order and constructs the binding only if all are present,
 * otherwise throwing with the first missing name.
 */
package corp.emojam.pancake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.R;

public final class LogInEnterPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView rather than a Button. The binding only holds the reference and sets no text or
   * listener.
   */
  @NonNull
  public final TextView forgotPasswordButton;

  @NonNull
  public final Button logInButton;

  @NonNull
  public final EditText password;

  private LogInEnterPasswordFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView forgotPasswordButton, @NonNull Button logInButton,
      @NonNull EditText password) {
    this.rootView = rootView;
    this.forgotPasswordButton = forgotPasswordButton;
    this.logInButton = logInButton;
    this.password = password;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogInEnterPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogInEnterPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent contributes only layout parameters. A true
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.log_in_enter_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogInEnterPasswordFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the ID names. With both log_in_button and password
      // absent, only log_in_button is reported.
      id = R.id.forgot_password_button;
      TextView forgotPasswordButton = rootView.findViewById(id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.log_in_button;
      Button logInButton = rootView.findViewById(id);
      if (logInButton == null) {
        break missingId;
      }

      // An implicit cast to EditText happens on assignment, so a view of another class here throws
      // a ClassCastException rather than being reported as missing.
      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      return new LogInEnterPasswordFragmentBinding((ConstraintLayout) rootView, forgotPasswordButton,
          logInButton, password);
    }
    // Reached only by a break, with id left at the failed lookup. The message carries the
    // package-qualified name, such as one ending in id/password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
