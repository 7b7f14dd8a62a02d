/*
 * Binds keyboard_setup_wizard_page_enable_layout, a LinearLayout root holding one TextView action
 * and the step-state ImageView. inflate creates the view tree and passes it to bind. bind checks
 * both children in order and either returns the holder or throws with the name of the first ID it
 * could not find.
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

public final class KeyboardSetupWizardPageEnableLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goToLanguageSettingsAction;

  @NonNull
  public final ImageView stepStateIcon;

  private KeyboardSetupWizardPageEnableLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goToLanguageSettingsAction, @NonNull ImageView stepStateIcon) {
    this.rootView = rootView;
    this.goToLanguageSettingsAction = goToLanguageSettingsAction;
    this.stepStateIcon = stepStateIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardSetupWizardPageEnableLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardSetupWizardPageEnableLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent supplies only layout params. It is then added
    // once below, which fails if attachToParent is true but the parent is null.
    View root = inflater.inflate(R.layout.keyboard_setup_wizard_page_enable_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardSetupWizardPageEnableLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order matters for the error: if go_to_language_settings_action is absent, the block
    // exits before stepStateIcon is looked up, and that ID is the one reported.
    missingId: {
      id = R.id.go_to_language_settings_action;
      TextView goToLanguageSettingsAction = rootView.findViewById(id);
      if (goToLanguageSettingsAction == null) {
        break missingId;
      }

      id = R.id.step_state_icon;
      ImageView stepStateIcon = rootView.findViewById(id);
      if (stepStateIcon == null) {
        break missingId;
      }

      // Runs only after both lookups succeed. The cast fails with ClassCastException if the root
      // is not a LinearLayout.
      return new KeyboardSetupWizardPageEnableLayoutBinding((LinearLayout) rootView,
          goToLanguageSettingsAction, stepStateIcon);
    }
    // getResourceName turns the leftover id into its resource name, so the exception identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
