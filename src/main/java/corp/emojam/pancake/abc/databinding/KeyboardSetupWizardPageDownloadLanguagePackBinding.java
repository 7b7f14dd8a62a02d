/*
 * Wraps keyboard_setup_wizard_page_download_language_pack: a LinearLayout root, two TextView
 * actions, and an ImageView showing the step state. inflate builds the tree and hands it to bind.
 * bind resolves the three children by ID in order and throws, naming the first absent one, rather
 * than returning a partly filled holder.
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

public final class KeyboardSetupWizardPageDownloadLanguagePackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goToDownloadPacksAction;

  @NonNull
  public final TextView skipDownloadPacksAction;

  /**
   * Found through R.id.step_state_icon, the same ID the enable, permissions and switch-to pages
   * use. findViewById searches only this root's subtree, so each page gets its own icon.
   */
  @NonNull
  public final ImageView stepStateIcon;

  private KeyboardSetupWizardPageDownloadLanguagePackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goToDownloadPacksAction, @NonNull TextView skipDownloadPacksAction,
      @NonNull ImageView stepStateIcon) {
    this.rootView = rootView;
    this.goToDownloadPacksAction = goToDownloadPacksAction;
    this.skipDownloadPacksAction = skipDownloadPacksAction;
    this.stepStateIcon = stepStateIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardSetupWizardPageDownloadLanguagePackBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardSetupWizardPageDownloadLanguagePackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps layout params from the parent while leaving the single
    // addView call to the attachToParent branch.
    View root = inflater.inflate(R.layout.keyboard_setup_wizard_page_download_language_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardSetupWizardPageDownloadLanguagePackBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the ID just tried, so the shared error path
    // below needs no separate branch for each view.
    missingId: {
      id = R.id.go_to_download_packs_action;
      TextView goToDownloadPacksAction = rootView.findViewById(id);
      if (goToDownloadPacksAction == null) {
        break missingId;
      }

      id = R.id.skip_download_packs_action;
      TextView skipDownloadPacksAction = rootView.findViewById(id);
      if (skipDownloadPacksAction == null) {
        break missingId;
      }

      id = R.id.step_state_icon;
      ImageView stepStateIcon = rootView.findViewById(id);
      if (stepStateIcon == null) {
        break missingId;
      }

      // Reached only when all three children were found. The root has to be a LinearLayout, or the
      // cast throws ClassCastException.
      return new KeyboardSetupWizardPageDownloadLanguagePackBinding((LinearLayout) rootView,
          goToDownloadPacksAction, skipDownloadPacksAction, stepStateIcon);
    }
    // The numeric ID is mapped back to its resource name, so the message says which required view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
