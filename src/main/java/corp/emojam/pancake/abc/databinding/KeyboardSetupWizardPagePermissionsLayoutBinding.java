/*
 * Binds keyboard_setup_wizard_page_permissions_layout, a LinearLayout root with three TextView
 * children and the step-state ImageView. inflate builds the tree and hands it to bind. bind looks
 * up the four children in a fixed order and creates the holder only when every one exists.
 * Otherwise it throws a NullPointerException naming the first missing ID, and none of the later
 * IDs are tried.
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

public final class KeyboardSetupWizardPagePermissionsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView askForPermissionsAction;

  @NonNull
  public final TextView disableContactsDictionary;

  @NonNull
  public final TextView openPermissionsWikiAction;

  @NonNull
  public final ImageView stepStateIcon;

  private KeyboardSetupWizardPagePermissionsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView askForPermissionsAction, @NonNull TextView disableContactsDictionary,
      @NonNull TextView openPermissionsWikiAction, @NonNull ImageView stepStateIcon) {
    this.rootView = rootView;
    this.askForPermissionsAction = askForPermissionsAction;
    this.disableContactsDictionary = disableContactsDictionary;
    this.openPermissionsWikiAction = openPermissionsWikiAction;
    this.stepStateIcon = stepStateIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardSetupWizardPagePermissionsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardSetupWizardPagePermissionsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the parent gives layout params only. The
    // attachToParent branch then adds the view exactly once and needs a non-null parent.
    View root = inflater.inflate(R.layout.keyboard_setup_wizard_page_permissions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardSetupWizardPagePermissionsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // All four lookups share one exit. If disable_contacts_dictionary is absent, for example, id
    // holds R.id.disable_contacts_dictionary when the block breaks, and the last two IDs are never
    // searched.
    missingId: {
      id = R.id.ask_for_permissions_action;
      TextView askForPermissionsAction = rootView.findViewById(id);
      if (askForPermissionsAction == null) {
        break missingId;
      }

      id = R.id.disable_contacts_dictionary;
      TextView disableContactsDictionary = rootView.findViewById(id);
      if (disableContactsDictionary == null) {
        break missingId;
      }

      id = R.id.open_permissions_wiki_action;
      TextView openPermissionsWikiAction = rootView.findViewById(id);
      if (openPermissionsWikiAction == null) {
        break missingId;
      }

      id = R.id.step_state_icon;
      ImageView stepStateIcon = rootView.findViewById(id);
      if (stepStateIcon == null) {
        break missingId;
      }

      // Reached only when all four children were found. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new KeyboardSetupWizardPagePermissionsLayoutBinding((LinearLayout) rootView,
          askForPermissionsAction, disableContactsDictionary, openPermissionsWikiAction,
          stepStateIcon);
    }
    // The failing ID is resolved through the root's Resources, so the message carries the view's
    // resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
