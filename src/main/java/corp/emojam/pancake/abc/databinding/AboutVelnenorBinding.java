/*
 * Wraps a layout holding five text views and two image views in one holder of typed references,
 * rooted at a LinearLayout. inflate creates the view tree, adds it to a parent by hand if asked,
 * and passes the root to bind. bind finds each child by id in a fixed order and stops at the first
 * miss. A caller with an already inflated tree can skip inflate and call bind directly.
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

public final class AboutVelnenorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutAppVersion;

  @NonNull
  public final TextView aboutCopyright;

  @NonNull
  public final TextView aboutLegalStuffLink;

  @NonNull
  public final TextView aboutPrivacyLink;

  @NonNull
  public final TextView aboutWebSiteLink;

  @NonNull
  public final ImageView rateAppInStore;

  @NonNull
  public final ImageView shareAppDetails;

  private AboutVelnenorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutAppVersion, @NonNull TextView aboutCopyright,
      @NonNull TextView aboutLegalStuffLink, @NonNull TextView aboutPrivacyLink,
      @NonNull TextView aboutWebSiteLink, @NonNull ImageView rateAppInStore,
      @NonNull ImageView shareAppDetails) {
    this.rootView = rootView;
    this.aboutAppVersion = aboutAppVersion;
    this.aboutCopyright = aboutCopyright;
    this.aboutLegalStuffLink = aboutLegalStuffLink;
    this.aboutPrivacyLink = aboutPrivacyLink;
    this.aboutWebSiteLink = aboutWebSiteLink;
    this.rateAppInStore = rateAppInStore;
    this.shareAppDetails = shareAppDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutVelnenorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root's layout params are not set from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutVelnenorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while always telling the inflater not to attach lets it build matching
    // layout params for the root. Attaching then happens once, below, and only on request; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.about_velnenor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutVelnenorBinding bind(@NonNull View rootView) {
    // The lookups share this one id variable, which is how the error path knows which view was
    // missing. For example, if about_privacy_link is absent, the first three lookups succeed, id
    // is set to R.id.about_privacy_link, findViewById returns null, and the break skips the web
    // site link and both image lookups.
    int id;
    missingId: {
      id = R.id.about_app_version;
      TextView aboutAppVersion = rootView.findViewById(id);
      if (aboutAppVersion == null) {
        break missingId;
      }

      id = R.id.about_copyright;
      TextView aboutCopyright = rootView.findViewById(id);
      if (aboutCopyright == null) {
        break missingId;
      }

      id = R.id.about_legal_stuff_link;
      TextView aboutLegalStuffLink = rootView.findViewById(id);
      if (aboutLegalStuffLink == null) {
        break missingId;
      }

      id = R.id.about_privacy_link;
      TextView aboutPrivacyLink = rootView.findViewById(id);
      if (aboutPrivacyLink == null) {
        break missingId;
      }

      id = R.id.about_web_site_link;
      TextView aboutWebSiteLink = rootView.findViewById(id);
      if (aboutWebSiteLink == null) {
        break missingId;
      }

      id = R.id.rate_app_in_store;
      ImageView rateAppInStore = rootView.findViewById(id);
      if (rateAppInStore == null) {
        break missingId;
      }

      id = R.id.share_app_details;
      ImageView shareAppDetails = rootView.findViewById(id);
      if (shareAppDetails == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with any other root type fails here with
      // ClassCastException even when every child was found.
      return new AboutVelnenorBinding((LinearLayout) rootView, aboutAppVersion,
          aboutCopyright, aboutLegalStuffLink, aboutPrivacyLink, aboutWebSiteLink, rateAppInStore,
          shareAppDetails);
    }
    // Reached only through a break, so id is always set; the message carries the full resource
    // name rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
