/*
 * Gives typed access to the five required views of the log_in_fragment layout and its
 * ConstraintLayout root. Both inflate overloads funnel into bind, which checks each ID in order
 * and builds the instance via the private constructor. The first absent ID aborts binding with a
 * NullPointerException naming it. The resulting object is a fixed set of references that does no
 * lookups after construction.
 */
package corp.emojam.pancake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.R;

public final class LogInFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView, so any click behaviour must be attached by the caller.
   */
  @NonNull
  public final ImageView googleSignInButton;

  @NonNull
  public final TextView googleSignInText;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView termsOfUseAndPolicy;

  /**
   * A TextView despite its name. bind requires that class or a subclass at use_email_button,
   * otherwise the implicit cast throws a ClassCastException.
   */
  @NonNull
  public final TextView useEmailButton;

  /**
   * Private, so every instance comes from bind with all arguments already checked non-null.
   */
  private LogInFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView googleSignInButton, @NonNull TextView googleSignInText,
      @NonNull TextView message, @NonNull TextView termsOfUseAndPolicy,
      @NonNull TextView useEmailButton) {
    this.rootView = rootView;
    this.googleSignInButton = googleSignInButton;
    this.googleSignInText = googleSignInText;
    this.message = message;
    this.termsOfUseAndPolicy = termsOfUseAndPolicy;
    this.useEmailButton = useEmailButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters, and attaching is done separately. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.log_in_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogInFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The checks run in a fixed order. If message and use_email_button are both absent, the
      // first two lookups succeed and binding stops at message, which is the only one reported.
      id = R.id.google_sign_in_button;
      ImageView googleSignInButton = rootView.findViewById(id);
      if (googleSignInButton == null) {
        break missingId;
      }

      id = R.id.google_sign_in_text;
      TextView googleSignInText = rootView.findViewById(id);
      if (googleSignInText == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.terms_of_use_and_policy;
      TextView termsOfUseAndPolicy = rootView.findViewById(id);
      if (termsOfUseAndPolicy == null) {
        break missingId;
      }

      id = R.id.use_email_button;
      TextView useEmailButton = rootView.findViewById(id);
      if (useEmailButton == null) {
        break missingId;
      }

      // Reached only after all five views were found. A root that is not a ConstraintLayout throws
      // a ClassCastException here.
      return new LogInFragmentBinding((ConstraintLayout) rootView, googleSignInButton,
          googleSignInText, message, termsOfUseAndPolicy, useEmailButton);
    }
    // After a break, id holds the last ID tried, which is the missing one. The resulting text
    // reads as the fixed prefix followed by a name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
