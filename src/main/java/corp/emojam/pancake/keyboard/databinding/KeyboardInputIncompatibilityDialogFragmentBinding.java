/*
 * Binds the input incompatibility dialog layout to typed fields: a message text, a Material
 * checkbox and a positive action button. inflate builds the view tree and passes it to bind. bind
 * finds the three children in order and throws NullPointerException naming the first one absent,
 * so callers can rely on every field of a returned binding being non-null.
 */
package corp.emojam.pancake.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import corp.emojam.pancake.keyboard.R;

public final class KeyboardInputIncompatibilityDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBoxView;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final AppCompatButton positiveActionButton;

  private KeyboardInputIncompatibilityDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkBoxView, @NonNull AppCompatTextView messageTextView,
      @NonNull AppCompatButton positiveActionButton) {
    this.rootView = rootView;
    this.checkBoxView = checkBoxView;
    this.messageTextView = messageTextView;
    this.positiveActionButton = positiveActionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardInputIncompatibilityDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardInputIncompatibilityDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout parameters here. When attachToParent is true, the next lines
    // add the view and need parent to be non-null.
    View root = inflater.inflate(R.layout.keyboard_input_incompatibility_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardInputIncompatibilityDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break from any check skips the return and reaches the throw with id set to the missing
    // view. So check_box_view is reported ahead of the others when more than one is absent.
    missingId: {
      id = R.id.check_box_view;
      MaterialCheckBox checkBoxView = rootView.findViewById(id);
      if (checkBoxView == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      AppCompatTextView messageTextView = rootView.findViewById(id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.positive_action_button;
      AppCompatButton positiveActionButton = rootView.findViewById(id);
      if (positiveActionButton == null) {
        break missingId;
      }

      // Casting the root demands a ConstraintLayout top element; anything else throws
      // ClassCastException.
      return new KeyboardInputIncompatibilityDialogFragmentBinding((ConstraintLayout) rootView,
          checkBoxView, messageTextView, positiveActionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
