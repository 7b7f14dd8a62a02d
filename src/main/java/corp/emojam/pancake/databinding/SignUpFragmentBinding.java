/*
 * Gives typed access to the sign_up_fragment layout under a ConstraintLayout root: the Google
 * sign-in image and text, a message text, a terms text and an email button. inflate builds the
 * view tree and delegates to bind. bind checks each required child in a fixed order and fails on
 * the first one that is absent, so no instance exists with a missing view.
 */
package corp.emojam.pancake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.R;

public final class SignUpFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView googleSignInButton;

  @NonNull
  public final TextView googleSignInText;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView termsOfUseAndPolicy;

  @NonNull
  public final Button useEmailButton;

  private SignUpFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView googleSignInButton, @NonNull TextView googleSignInText,
      @NonNull TextView message, @NonNull TextView termsOfUseAndPolicy,
      @NonNull Button useEmailButton) {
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
  public static SignUpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view separately keeps root pointing at the inflated layout
    // itself, which bind needs. When attachToParent is true, the caller must supply a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.sign_up_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpFragmentBinding bind(@NonNull View rootView) {
    // The labeled block works as an early exit. Any null lookup breaks out with id still set to
    // the ID that failed, and the constructor call is skipped.
    int id;
    missingId: {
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

      // findViewById searches the whole subtree from rootView, including rootView itself, so these
      // views need not be direct children of the root.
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
      Button useEmailButton = rootView.findViewById(id);
      if (useEmailButton == null) {
        break missingId;
      }

      return new SignUpFragmentBinding((ConstraintLayout) rootView, googleSignInButton,
          googleSignInText, message, termsOfUseAndPolicy, useEmailButton);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies exactly
    // which ID the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
