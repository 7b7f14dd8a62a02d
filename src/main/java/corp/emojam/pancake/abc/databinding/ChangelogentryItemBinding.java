/*
 * Binds one changelog entry layout: a LinearLayout root with three TextViews for the entry text, a
 * web link and the version title. bind finds them by ID in field order and builds the binding only
 * if none is missing. Otherwise it throws, naming the first absent ID.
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

public final class ChangelogentryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changLogItem;

  @NonNull
  public final TextView changeLogWebLinkItem;

  @NonNull
  public final TextView changelogVersionTitle;

  private ChangelogentryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView changLogItem,
      @NonNull TextView changeLogWebLinkItem, @NonNull TextView changelogVersionTitle) {
    this.rootView = rootView;
    this.changLogItem = changLogItem;
    this.changeLogWebLinkItem = changeLogWebLinkItem;
    this.changelogVersionTitle = changelogVersionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangelogentryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangelogentryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. The separate addView keeps the
    // inflated root as the view that bind receives.
    View root = inflater.inflate(R.layout.changelogentry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangelogentryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null lookup breaks to the throw with id still set to that step's ID. For example, a
      // layout lacking the version title fails on changelog_version_title after the first two
      // lookups succeed.
      id = R.id.chang_log_item;
      TextView changLogItem = rootView.findViewById(id);
      if (changLogItem == null) {
        break missingId;
      }

      id = R.id.change_log__web_link_item;
      TextView changeLogWebLinkItem = rootView.findViewById(id);
      if (changeLogWebLinkItem == null) {
        break missingId;
      }

      id = R.id.changelog_version_title;
      TextView changelogVersionTitle = rootView.findViewById(id);
      if (changelogVersionTitle == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new ChangelogentryItemBinding((LinearLayout) rootView, changLogItem,
          changeLogWebLinkItem, changelogVersionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
