/*
 * Binds the keyboard_setup_wizard_page_additional_settings_layout tree, a LinearLayout root with
 * four TextView children exposed as public fields. inflate creates the tree and passes it to bind.
 * bind finds the children in a fixed order and builds the holder only once all four are present.
 * The first child that is missing stops the search and is reported by resource name in a
 * NullPointerException, so the children after it are never checked.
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

public final class KeyboardSetupWizardPageAdditionalSettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goToAllSettingsAction;

  @NonNull
  public final TextView goToLanguagesAction;

  @NonNull
  public final TextView goToThemeAction;

  @NonNull
  public final TextView setupWizardYouAreDoneSubtitle;

  private KeyboardSetupWizardPageAdditionalSettingsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goToAllSettingsAction, @NonNull TextView goToLanguagesAction,
      @NonNull TextView goToThemeAction, @NonNull TextView setupWizardYouAreDoneSubtitle) {
    this.rootView = rootView;
    this.goToAllSettingsAction = goToAllSettingsAction;
    this.goToLanguagesAction = goToLanguagesAction;
    this.goToThemeAction = goToThemeAction;
    this.setupWizardYouAreDoneSubtitle = setupWizardYouAreDoneSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardSetupWizardPageAdditionalSettingsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardSetupWizardPageAdditionalSettingsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params without adding the
    // view. Adding is done separately, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.keyboard_setup_wizard_page_additional_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardSetupWizardPageAdditionalSettingsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom. If the theme action is absent, for example, id is left at
    // R.id.go_to_theme_action, the subtitle lookup is skipped, and the exception names
    // go_to_theme_action.
    missingId: {
      id = R.id.go_to_all_settings_action;
      TextView goToAllSettingsAction = rootView.findViewById(id);
      if (goToAllSettingsAction == null) {
        break missingId;
      }

      id = R.id.go_to_languages_action;
      TextView goToLanguagesAction = rootView.findViewById(id);
      if (goToLanguagesAction == null) {
        break missingId;
      }

      id = R.id.go_to_theme_action;
      TextView goToThemeAction = rootView.findViewById(id);
      if (goToThemeAction == null) {
        break missingId;
      }

      id = R.id.setup_wizard_you_are_done_subtitle;
      TextView setupWizardYouAreDoneSubtitle = rootView.findViewById(id);
      if (setupWizardYouAreDoneSubtitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException instead of the missing-view error.
      return new KeyboardSetupWizardPageAdditionalSettingsLayoutBinding((LinearLayout) rootView,
          goToAllSettingsAction, goToLanguagesAction, goToThemeAction,
          setupWizardYouAreDoneSubtitle);
    }
    // The ID is resolved through the root's own Resources, so the message carries the full
    // resource name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
