/*
 * Binds the sign_up_set_email_fragment layout, exposing its email EditText and next Button under a
 * ConstraintLayout root. Callers either inflate through one of the inflate overloads or bind an
 * existing view. Both paths reach bind, which requires both IDs to be present.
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

public final class SignUpSetEmailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText email;

  @NonNull
  public final Button nextButton;

  private SignUpSetEmailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText email, @NonNull Button nextButton) {
    this.rootView = rootView;
    this.email = email;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpSetEmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller receives a detached root and is responsible
    // for placing it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpSetEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sign_up_set_email_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpSetEmailFragmentBinding bind(@NonNull View rootView) {
    // The lookups run email first and then next_button. If both views were absent, the exception
    // would name email, because it is checked first.
    int id;
    missingId: {
      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeeded. The cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new SignUpSetEmailFragmentBinding((ConstraintLayout) rootView, email, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
