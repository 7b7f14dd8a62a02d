/*
 * Binds the changelog screen layout: a LinearLayout root holding an app-name TextView, an icon and
 * a RecyclerView for the entries. bind looks up the three children in that order and stops at the
 * first one missing. A binding therefore exists only when all three were found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.abc.R;

public final class ChangelogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeLogAppName;

  @NonNull
  public final ImageView changeLogIcon;

  @NonNull
  public final RecyclerView changeLogsContainer;

  private ChangelogBinding(@NonNull LinearLayout rootView, @NonNull TextView changeLogAppName,
      @NonNull ImageView changeLogIcon, @NonNull RecyclerView changeLogsContainer) {
    this.rootView = rootView;
    this.changeLogAppName = changeLogAppName;
    this.changeLogIcon = changeLogIcon;
    this.changeLogsContainer = changeLogsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangelogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangelogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent supplying layout params. The root is added to the parent
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.changelog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangelogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records its ID before the lookup. If the name and icon are found but the
      // container is not, id is change_logs_container, and that name goes into the message.
      id = R.id.change_log_app_name;
      TextView changeLogAppName = rootView.findViewById(id);
      if (changeLogAppName == null) {
        break missingId;
      }

      id = R.id.change_log_icon;
      ImageView changeLogIcon = rootView.findViewById(id);
      if (changeLogIcon == null) {
        break missingId;
      }

      id = R.id.change_logs_container;
      RecyclerView changeLogsContainer = rootView.findViewById(id);
      if (changeLogsContainer == null) {
        break missingId;
      }

      return new ChangelogBinding((LinearLayout) rootView, changeLogAppName, changeLogIcon,
          changeLogsContainer);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
