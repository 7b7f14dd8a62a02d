/*
 * Holds typed references to a settings screen rooted in a ScrollView: one LinearLayout container
 * and three SettingsTileView tiles. inflate loads R.layout.language_root_settings and passes the
 * new root to bind. bind can also be called directly on an existing view. It looks each child up
 * once, so the final public fields never change for the binding's life and are never null.
 */
package corp.emojam.pancake.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.abc.R;

import net.evendanan.pixel.SettingsTileView;

public final class LanguageRootSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout settingsRoot;

  @NonNull
  public final SettingsTileView settingsTileEvenMore;

  @NonNull
  public final SettingsTileView settingsTileGrammar;

  @NonNull
  public final SettingsTileView settingsTileKeyboards;

  private LanguageRootSettingsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout settingsRoot, @NonNull SettingsTileView settingsTileEvenMore,
      @NonNull SettingsTileView settingsTileGrammar,
      @NonNull SettingsTileView settingsTileKeyboards) {
    this.rootView = rootView;
    this.settingsRoot = settingsRoot;
    this.settingsTileEvenMore = settingsTileEvenMore;
    this.settingsTileGrammar = settingsTileGrammar;
    this.settingsTileKeyboards = settingsTileKeyboards;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageRootSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed so the inflater can build layout params for the root. attachToParent is
   * forced to false so that inflate returns the new root instead of the parent. Any requested
   * attachment then happens through addView, which needs a non-null parent.
   */
  @NonNull
  public static LanguageRootSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.language_root_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageRootSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the first failed lookup jump straight to the throw with its id
    // recorded. Lookups run in field order, so if both the even-more and grammar tiles are absent,
    // the message names settings_tile_even_more.
    missingId: {
      LinearLayout settingsRoot = rootView.findViewById(R.id.settings_root);
      if (settingsRoot == null) {
        id = R.id.settings_root;
        break missingId;
      }

      SettingsTileView settingsTileEvenMore = rootView.findViewById(R.id.settings_tile_even_more);
      if (settingsTileEvenMore == null) {
        id = R.id.settings_tile_even_more;
        break missingId;
      }

      SettingsTileView settingsTileGrammar = rootView.findViewById(R.id.settings_tile_grammar);
      if (settingsTileGrammar == null) {
        id = R.id.settings_tile_grammar;
        break missingId;
      }

      SettingsTileView settingsTileKeyboards = rootView.findViewById(R.id.settings_tile_keyboards);
      if (settingsTileKeyboards == null) {
        id = R.id.settings_tile_keyboards;
        break missingId;
      }

      // The root is cast to ScrollView here, so a layout with another root type fails with
      // ClassCastException rather than the missing-id error.
      return new LanguageRootSettingsBinding((ScrollView) rootView, settingsRoot,
          settingsTileEvenMore, settingsTileGrammar, settingsTileKeyboards);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
