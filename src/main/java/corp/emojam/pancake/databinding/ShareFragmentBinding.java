/*
 * Gives typed, non-null access to the views of the share_fragment layout. Its ConstraintLayout
 * root holds a player view, a progress bar, settings and share buttons, and a bottom actions
 * container. The inflate overloads create the layout and pass its root to bind. bind looks up each
 * child by ID in a fixed order and builds the instance only when every one is found. The root also
 * serves as shareFragmentRootView, so that field and getRoot return the same object.
 */
package corp.emojam.pancake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import corp.emojam.pancake.R;

public final class ShareFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomCameraActionsContainer;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton settingsButton;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final ConstraintLayout shareFragmentRootView;

  private ShareFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomCameraActionsContainer, @NonNull PlayerView playerView,
      @NonNull ProgressBar progressBar, @NonNull ImageButton settingsButton,
      @NonNull ImageButton shareButton, @NonNull ConstraintLayout shareFragmentRootView) {
    this.rootView = rootView;
    this.bottomCameraActionsContainer = bottomCameraActionsContainer;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.settingsButton = settingsButton;
    this.shareButton = shareButton;
    this.shareFragmentRootView = shareFragmentRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build the root's layout parameters for,
    // and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareFragmentBinding bind(@NonNull View rootView) {
    // id holds the ID being searched for at each step. After a break out of the labeled block, it
    // still names the view that was missing. For example, if player_view is absent, id is still
    // R.id.player_view when the exception is built.
    int id;
    missingId: {
      id = R.id.bottom_camera_actions_container;
      ConstraintLayout bottomCameraActionsContainer = rootView.findViewById(id);
      if (bottomCameraActionsContainer == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.settings_button;
      ImageButton settingsButton = rootView.findViewById(id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageButton shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      // The root itself is exposed under this name. A root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout shareFragmentRootView = (ConstraintLayout) rootView;

      return new ShareFragmentBinding((ConstraintLayout) rootView, bottomCameraActionsContainer,
          playerView, progressBar, settingsButton, shareButton, shareFragmentRootView);
    }
    // This line runs only when one of the lookups above returned null. It turns the numeric ID
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
