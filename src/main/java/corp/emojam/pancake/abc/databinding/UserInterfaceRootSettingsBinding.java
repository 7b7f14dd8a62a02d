/*
 * Binds the views of the user_interface_root_settings layout: a root LinearLayout holding a
 * settingsRoot LinearLayout and three SettingsTileView tiles. Callers either inflate the layout
 * through an inflate overload or pass an already inflated view to bind. Both paths end in bind,
 * which finds each child by id and hands them to the private constructor, so a binding only exists
 * when all four views were found.
 */
package corp.emojam.pancake.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.abc.R;

import net.evendanan.pixel.SettingsTileView;

public final class UserInterfaceRootSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout settingsRoot;

  @NonNull
  public final SettingsTileView settingsTileEffects;

  @NonNull
  public final SettingsTileView settingsTileEvenMore;

  @NonNull
  public final SettingsTileView settingsTileThemes;

  private UserInterfaceRootSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout settingsRoot, @NonNull SettingsTileView settingsTileEffects,
      @NonNull SettingsTileView settingsTileEvenMore, @NonNull SettingsTileView settingsTileThemes) {
    this.rootView = rootView;
    this.settingsRoot = settingsRoot;
    this.settingsTileEffects = settingsTileEffects;
    this.settingsTileEvenMore = settingsTileEvenMore;
    this.settingsTileThemes = settingsTileThemes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInterfaceRootSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached; the caller adds the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInterfaceRootSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done by hand below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.user_interface_root_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInterfaceRootSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.settings_root;
      LinearLayout settingsRoot = rootView.findViewById(id);
      if (settingsRoot == null) {
        break missingId;
      }

      id = R.id.settings_tile_effects;
      SettingsTileView settingsTileEffects = rootView.findViewById(id);
      if (settingsTileEffects == null) {
        break missingId;
      }

      id = R.id.settings_tile_even_more;
      SettingsTileView settingsTileEvenMore = rootView.findViewById(id);
      if (settingsTileEvenMore == null) {
        break missingId;
      }

      id = R.id.settings_tile_themes;
      SettingsTileView settingsTileThemes = rootView.findViewById(id);
      if (settingsTileThemes == null) {
        break missingId;
      }

      // The cast expects the given view to be the layout's root LinearLayout; any other view type
      // throws ClassCastException.
      return new UserInterfaceRootSettingsBinding((LinearLayout) rootView, settingsRoot,
          settingsTileEffects, settingsTileEvenMore, settingsTileThemes);
    }
    // Reached only through a break, so id holds the first view not found, e.g.
    // settings_tile_even_more when the first two lookups succeeded; getResourceName turns it into
    // a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
