/*
 * Binds the link_youtube_account_fragment layout: a ConstraintLayout root with a disclaimer text,
 * a sign-in image and its label. inflate builds the tree and defers to bind. bind checks
 * disclaimer, google_sign_in_button and google_sign_in_text in that order and constructs the
 * binding only when all three exist.
 */
package corp.emojam.pancake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.R;

public final class LinkYoutubeAccountFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView disclaimer;

  /**
   * An ImageView, not a Button. Nothing in this class attaches a listener, so any click handling
   * is up to the caller.
   */
  @NonNull
  public final ImageView googleSignInButton;

  @NonNull
  public final TextView googleSignInText;

  private LinkYoutubeAccountFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView disclaimer, @NonNull ImageView googleSignInButton,
      @NonNull TextView googleSignInText) {
    this.rootView = rootView;
    this.disclaimer = disclaimer;
    this.googleSignInButton = googleSignInButton;
    this.googleSignInText = googleSignInText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkYoutubeAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkYoutubeAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here, and attaching is a separate step.
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.link_youtube_account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkYoutubeAccountFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.disclaimer;
      TextView disclaimer = rootView.findViewById(id);
      if (disclaimer == null) {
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

      // All three views were found. The cast fails with a ClassCastException if the root is not a
      // ConstraintLayout.
      return new LinkYoutubeAccountFragmentBinding((ConstraintLayout) rootView, disclaimer,
          googleSignInButton, googleSignInText);
    }
    // If only google_sign_in_text is absent, the first two lookups succeed and id still holds
    // R.id.google_sign_in_text, so the message ends with id/google_sign_in_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
