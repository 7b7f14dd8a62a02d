/*
 * Binds a settings panel rooted in a LinearLayout: a CheckBox with its summary TextView, a
 * LinearLayout container and four demo TextViews. inflate loads
 * R.layout.prefs_adapt_theme_to_remote_app and passes the root to bind. bind resolves the seven
 * children in declaration order and returns a binding only when all of them exist. The fields are
 * final and set once in the private constructor, so every instance comes from bind.
 */
package corp.emojam.pancake.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.abc.R;

/**
 * This class implements View Binding to prefs_adapt_theme_to_remote_app.xml
 */
public final class PrefsAdaptThemeToRemoteAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox applyOverlay;

  @NonNull
  public final TextView applyOverlaySummary;

  @NonNull
  public final LinearLayout overlayDemoAppsRoot;

  @NonNull
  public final TextView themeAppDemoGmail;

  @NonNull
  public final TextView themeAppDemoPhone;

  @NonNull
  public final TextView themeAppDemoTwitter;

  @NonNull
  public final TextView themeAppDemoWhatsapp;

  private PrefsAdaptThemeToRemoteAppBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox applyOverlay, @NonNull TextView applyOverlaySummary,
      @NonNull LinearLayout overlayDemoAppsRoot, @NonNull TextView themeAppDemoGmail,
      @NonNull TextView themeAppDemoPhone, @NonNull TextView themeAppDemoTwitter,
      @NonNull TextView themeAppDemoWhatsapp) {
    this.rootView = rootView;
    this.applyOverlay = applyOverlay;
    this.applyOverlaySummary = applyOverlaySummary;
    this.overlayDemoAppsRoot = overlayDemoAppsRoot;
    this.themeAppDemoGmail = themeAppDemoGmail;
    this.themeAppDemoPhone = themeAppDemoPhone;
    this.themeAppDemoTwitter = themeAppDemoTwitter;
    this.themeAppDemoWhatsapp = themeAppDemoWhatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefsAdaptThemeToRemoteAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attachment, when requested, is a
   * separate addView call, so the return value stays the layout root.
   */
  @NonNull
  public static PrefsAdaptThemeToRemoteAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prefs_adapt_theme_to_remote_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefsAdaptThemeToRemoteAppBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its id and skips the rest. For example, if apply_overlay is
    // missing, none of the other six lookups run, and the message is "Missing required view with
    // ID: " followed by apply_overlay's resource name.
    missingId: {
      // The type comes from this assignment, so a view with this id that is not a CheckBox throws
      // ClassCastException here instead of being reported as missing.
      CheckBox applyOverlay = rootView.findViewById(R.id.apply_overlay);
      if (applyOverlay == null) {
        id = R.id.apply_overlay;
        break missingId;
      }

      TextView applyOverlaySummary = rootView.findViewById(R.id.apply_overlay_summary);
      if (applyOverlaySummary == null) {
        id = R.id.apply_overlay_summary;
        break missingId;
      }

      LinearLayout overlayDemoAppsRoot = rootView.findViewById(R.id.overlay_demo_apps_root);
      if (overlayDemoAppsRoot == null) {
        id = R.id.overlay_demo_apps_root;
        break missingId;
      }

      TextView themeAppDemoGmail = rootView.findViewById(R.id.theme_app_demo_gmail);
      if (themeAppDemoGmail == null) {
        id = R.id.theme_app_demo_gmail;
        break missingId;
      }

      TextView themeAppDemoPhone = rootView.findViewById(R.id.theme_app_demo_phone);
      if (themeAppDemoPhone == null) {
        id = R.id.theme_app_demo_phone;
        break missingId;
      }

      TextView themeAppDemoTwitter = rootView.findViewById(R.id.theme_app_demo_twitter);
      if (themeAppDemoTwitter == null) {
        id = R.id.theme_app_demo_twitter;
        break missingId;
      }

      TextView themeAppDemoWhatsapp = rootView.findViewById(R.id.theme_app_demo_whatsapp);
      if (themeAppDemoWhatsapp == null) {
        id = R.id.theme_app_demo_whatsapp;
        break missingId;
      }

      // Reached only when all seven views were found. A root that is not a LinearLayout fails this
      // cast.
      return new PrefsAdaptThemeToRemoteAppBinding((LinearLayout) rootView, applyOverlay,
          applyOverlaySummary, overlayDemoAppsRoot, themeAppDemoGmail, themeAppDemoPhone,
          themeAppDemoTwitter, themeAppDemoWhatsapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
