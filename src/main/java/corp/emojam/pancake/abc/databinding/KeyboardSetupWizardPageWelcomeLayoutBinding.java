/*
 * Binds keyboard_setup_wizard_page_welcome_layout, a LinearLayout root with two TextView children.
 * inflate creates the tree and hands it to bind. bind searches for the start-setup view and then
 * the privacy view, and builds the holder only if both are there. Otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package corp.emojam.pancake.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.abc.R;

public final class KeyboardSetupWizardPageWelcomeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goToStartSetup;

  @NonNull
  public final TextView setupWizardWelcomePrivacyAction;

  private KeyboardSetupWizardPageWelcomeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goToStartSetup, @NonNull TextView setupWizardWelcomePrivacyAction) {
    this.rootView = rootView;
    this.goToStartSetup = goToStartSetup;
    this.setupWizardWelcomePrivacyAction = setupWizardWelcomePrivacyAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardSetupWizardPageWelcomeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardSetupWizardPageWelcomeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, with attach false. Adding happens in the branch
    // below, so the view never ends up added twice.
    View root = inflater.inflate(R.layout.keyboard_setup_wizard_page_welcome_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardSetupWizardPageWelcomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides what is reported: with go_to_start_setup absent, the block exits at
    // once and setup_wizard_welcome_privacy_action is never searched.
    missingId: {
      id = R.id.go_to_start_setup;
      TextView goToStartSetup = rootView.findViewById(id);
      if (goToStartSetup == null) {
        break missingId;
      }

      id = R.id.setup_wizard_welcome_privacy_action;
      TextView setupWizardWelcomePrivacyAction = rootView.findViewById(id);
      if (setupWizardWelcomePrivacyAction == null) {
        break missingId;
      }

      // Runs only when both TextViews were found. A root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new KeyboardSetupWizardPageWelcomeLayoutBinding((LinearLayout) rootView, goToStartSetup,
          setupWizardWelcomePrivacyAction);
    }
    // getResourceName converts the remaining id into its resource name for the error message, so
    // the missing view can be identified in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
