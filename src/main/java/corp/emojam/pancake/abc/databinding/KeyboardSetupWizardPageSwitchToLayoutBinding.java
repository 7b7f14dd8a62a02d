/*
 * Binds keyboard_setup_wizard_page_switch_to_layout, a LinearLayout root with one TextView action
 * and the step-state ImageView. inflate builds the tree and passes it to bind. bind finds both
 * children by ID, in order, and throws with the first missing ID's name instead of returning an
 * incomplete holder.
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

public final class KeyboardSetupWizardPageSwitchToLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goToSwitchKeyboardAction;

  @NonNull
  public final ImageView stepStateIcon;

  private KeyboardSetupWizardPageSwitchToLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goToSwitchKeyboardAction, @NonNull ImageView stepStateIcon) {
    this.rootView = rootView;
    this.goToSwitchKeyboardAction = goToSwitchKeyboardAction;
    this.stepStateIcon = stepStateIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardSetupWizardPageSwitchToLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardSetupWizardPageSwitchToLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the parent only contributes layout params. The view is added
    // afterwards, once, and only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.keyboard_setup_wizard_page_switch_to_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardSetupWizardPageSwitchToLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the ID just searched. If
    // go_to_switch_keyboard_action is missing, for example, stepStateIcon is never looked up.
    missingId: {
      id = R.id.go_to_switch_keyboard_action;
      TextView goToSwitchKeyboardAction = rootView.findViewById(id);
      if (goToSwitchKeyboardAction == null) {
        break missingId;
      }

      id = R.id.step_state_icon;
      ImageView stepStateIcon = rootView.findViewById(id);
      if (stepStateIcon == null) {
        break missingId;
      }

      // Only reached when both children exist. The root has to be a LinearLayout, or the cast
      // throws ClassCastException.
      return new KeyboardSetupWizardPageSwitchToLayoutBinding((LinearLayout) rootView,
          goToSwitchKeyboardAction, stepStateIcon);
    }
    // Maps the unresolved ID to its resource name so the exception tells which required view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
