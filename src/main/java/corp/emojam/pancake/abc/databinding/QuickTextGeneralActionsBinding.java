/*
 * Binds a LinearLayout holding four ImageView action buttons and exposes that root a second time
 * as quickTextActionsLayout. inflate loads R.layout.quick_text_general_actions and defers to bind.
 * bind finds the four images by id in order and fails with the first one missing. The layout field
 * is taken from the root rather than searched for, so it can never be reported as missing.
 */
package corp.emojam.pancake.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.abc.R;

public final class QuickTextGeneralActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView quickKeysPopupBackspace;

  @NonNull
  public final ImageView quickKeysPopupClose;

  @NonNull
  public final ImageView quickKeysPopupQuickKeysInsertMedia;

  @NonNull
  public final ImageView quickKeysPopupQuickKeysSettings;

  /**
   * The same object as rootView and the value returned by getRoot.
   */
  @NonNull
  public final LinearLayout quickTextActionsLayout;

  private QuickTextGeneralActionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView quickKeysPopupBackspace, @NonNull ImageView quickKeysPopupClose,
      @NonNull ImageView quickKeysPopupQuickKeysInsertMedia,
      @NonNull ImageView quickKeysPopupQuickKeysSettings,
      @NonNull LinearLayout quickTextActionsLayout) {
    this.rootView = rootView;
    this.quickKeysPopupBackspace = quickKeysPopupBackspace;
    this.quickKeysPopupClose = quickKeysPopupClose;
    this.quickKeysPopupQuickKeysInsertMedia = quickKeysPopupQuickKeysInsertMedia;
    this.quickKeysPopupQuickKeysSettings = quickKeysPopupQuickKeysSettings;
    this.quickTextActionsLayout = quickTextActionsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickTextGeneralActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent false to the inflater keeps the returned view the layout root. Any
   * attachment happens afterwards through addView on the parent.
   */
  @NonNull
  public static QuickTextGeneralActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quick_text_general_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickTextGeneralActionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run backspace, close, insert media, then settings. If close and settings are both
    // missing, the message names quick_keys_popup_close and the later lookups are skipped.
    missingId: {
      ImageView quickKeysPopupBackspace = rootView.findViewById(R.id.quick_keys_popup_backspace);
      if (quickKeysPopupBackspace == null) {
        id = R.id.quick_keys_popup_backspace;
        break missingId;
      }

      ImageView quickKeysPopupClose = rootView.findViewById(R.id.quick_keys_popup_close);
      if (quickKeysPopupClose == null) {
        id = R.id.quick_keys_popup_close;
        break missingId;
      }

      ImageView quickKeysPopupQuickKeysInsertMedia = rootView.findViewById(R.id.quick_keys_popup_quick_keys_insert_media);
      if (quickKeysPopupQuickKeysInsertMedia == null) {
        id = R.id.quick_keys_popup_quick_keys_insert_media;
        break missingId;
      }

      ImageView quickKeysPopupQuickKeysSettings = rootView.findViewById(R.id.quick_keys_popup_quick_keys_settings);
      if (quickKeysPopupQuickKeysSettings == null) {
        id = R.id.quick_keys_popup_quick_keys_settings;
        break missingId;
      }

      // The root is cast only after all four images are found. A root of the wrong type that is
      // also missing an image therefore reports the missing id rather than throwing
      // ClassCastException.
      LinearLayout quickTextActionsLayout = (LinearLayout) rootView;

      return new QuickTextGeneralActionsBinding((LinearLayout) rootView, quickKeysPopupBackspace,
          quickKeysPopupClose, quickKeysPopupQuickKeysInsertMedia, quickKeysPopupQuickKeysSettings,
          quickTextActionsLayout);
    }
    // The numeric id is converted to its resource name before throwing, so the
    // NullPointerException message identifies the absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
