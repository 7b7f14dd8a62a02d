/*
 * Binds the restricted emojam disclaimer dialog layout to typed fields: a title, a message,
 * cancelButton, youtubeButton, googleSignInButton with googleSignInText, a progress bar, and three
 * ConstraintLayout Group helpers (main, connected and not-connected). inflate builds the tree and
 * passes its root to bind. bind resolves the ten children by id in declaration order and throws on
 * the first one absent, so every field of a returned binding holds a view.
 */
package corp.emojam.pancake.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.keyboard.R;

public final class KeyboardRestrictedEmojamDisclaimerDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final Group connectedGroup;

  @NonNull
  public final ImageView googleSignInButton;

  @NonNull
  public final TextView googleSignInText;

  @NonNull
  public final Group mainGroup;

  @NonNull
  public final TextView message;

  @NonNull
  public final Group notConnectedGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button youtubeButton;

  private KeyboardRestrictedEmojamDisclaimerDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelButton, @NonNull Group connectedGroup,
      @NonNull ImageView googleSignInButton, @NonNull TextView googleSignInText,
      @NonNull Group mainGroup, @NonNull TextView message, @NonNull Group notConnectedGroup,
      @NonNull ProgressBar progressBar, @NonNull TextView title, @NonNull Button youtubeButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.connectedGroup = connectedGroup;
    this.googleSignInButton = googleSignInButton;
    this.googleSignInText = googleSignInText;
    this.mainGroup = mainGroup;
    this.message = message;
    this.notConnectedGroup = notConnectedGroup;
    this.progressBar = progressBar;
    this.title = title;
    this.youtubeButton = youtubeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardRestrictedEmojamDisclaimerDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardRestrictedEmojamDisclaimerDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout parameters. When attachToParent is true it
    // must be non-null, or addView below throws.
    View root = inflater.inflate(R.layout.keyboard_restricted_emojam_disclaimer_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardRestrictedEmojamDisclaimerDialogFragmentBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each null result breaks out of this block, skipping the return, with id left at the failed
    // lookup. For example, with message missing, cancel_button through main_group have already
    // been found and the error names message.
    missingId: {
      id = R.id.cancel_button;
      ImageView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.connected_group;
      Group connectedGroup = rootView.findViewById(id);
      if (connectedGroup == null) {
        break missingId;
      }

      id = R.id.google_sign_in_button;
      ImageView googleSignInButton = rootView.findViewById(id);
      if (googleSignInButton == null) {
        break missingId;
      }

      id = R.id.google_sign_in_text;
      TextView googleSignInText = rootView.findViewById(id);
      if (googleSignInText == null) {
        break missingId;
      }

      // The Group helpers are looked up like ordinary views and must exist in the layout just as
      // the visible widgets do; a missing group fails the binding the same way.
      id = R.id.main_group;
      Group mainGroup = rootView.findViewById(id);
      if (mainGroup == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.not_connected_group;
      Group notConnectedGroup = rootView.findViewById(id);
      if (notConnectedGroup == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.youtube_button;
      Button youtubeButton = rootView.findViewById(id);
      if (youtubeButton == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top element must be a ConstraintLayout or
      // ClassCastException is thrown.
      return new KeyboardRestrictedEmojamDisclaimerDialogFragmentBinding((ConstraintLayout) rootView,
          cancelButton, connectedGroup, googleSignInButton, googleSignInText, mainGroup, message,
          notConnectedGroup, progressBar, title, youtubeButton);
    }
    // getResourceName gives the package-qualified name of the missing id for the
    // NullPointerException message; for example, an absent title yields the name of R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
