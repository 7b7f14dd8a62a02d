/*
 * Gives typed access to the restricted_emojam_disclaimer_dialog_fragment layout: a FrameLayout
 * root and eleven children. The children are four TextViews, three ConstraintLayout Groups, three
 * ImageViews and a ProgressBar. Every inflate call ends in bind, which searches for the children
 * by ID in alphabetical order of their field names. It returns a binding only when none is
 * missing. The fields are final and set only in the private constructor.
 */
package corp.emojam.pancake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.R;

/**
 * A view binding that holds all the data of the {@code restricted_emojam_disclaimer_dialog_fragment.xml} layout.
 */
public final class RestrictedEmojamDisclaimerDialogFragmentBinding implements ViewBinding {

    /**
     * Unlike the ConstraintLayout roots of several sibling bindings, the root here is a
     * FrameLayout, so getRoot and the cast in bind use that type.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView cancelButton;
    /**
     * A Group is a ConstraintLayout helper that sets the visibility of the views it references.
     * These three groups are exposed only as handles, and the binding never changes their
     * visibility itself.
     */
    @NonNull
    public final Group connectedGroup;
    /**
     * Declared as ImageView although it is named as a button, so only View-level click handling is
     * available through this field.
     */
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
    public final ImageView youtubeButton;
    @NonNull
    public final ImageView youtubeLogo;

    private RestrictedEmojamDisclaimerDialogFragmentBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView cancelButton,
            @NonNull Group connectedGroup,
            @NonNull ImageView googleSignInButton,
            @NonNull TextView googleSignInText,
            @NonNull Group mainGroup,
            @NonNull TextView message,
            @NonNull Group notConnectedGroup,
            @NonNull ProgressBar progressBar,
            @NonNull TextView title,
            @NonNull ImageView youtubeButton,
            @NonNull ImageView youtubeLogo) {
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
        this.youtubeLogo = youtubeLogo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same FrameLayout that bind received and passed to the constructor.
        return rootView;
    }

    @NonNull
    public static RestrictedEmojamDisclaimerDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller must add the returned root
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RestrictedEmojamDisclaimerDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. A true attachToParent is handled by the addView below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.restricted_emojam_disclaimer_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RestrictedEmojamDisclaimerDialogFragmentBinding bind(@NonNull View rootView) {
        // Throws with the resource name of the first required view that is missing.
        int id;
        // A miss at any of the eleven lookups records that ID and jumps past the rest. Because the
        // order follows the field names, if message and title are both missing the error names
        // message, and the views after message are never searched.
        missingId: {
            TextView cancelButton = rootView.findViewById(R.id.cancel_button);
            if (cancelButton == null) {
                id = R.id.cancel_button;
                break missingId;
            }

            Group connectedGroup = rootView.findViewById(R.id.connected_group);
            if (connectedGroup == null) {
                id = R.id.connected_group;
                break missingId;
            }

            ImageView googleSignInButton = rootView.findViewById(R.id.google_sign_in_button);
            if (googleSignInButton == null) {
                id = R.id.google_sign_in_button;
                break missingId;
            }

            TextView googleSignInText = rootView.findViewById(R.id.google_sign_in_text);
            if (googleSignInText == null) {
                id = R.id.google_sign_in_text;
                break missingId;
            }

            Group mainGroup = rootView.findViewById(R.id.main_group);
            if (mainGroup == null) {
                id = R.id.main_group;
                break missingId;
            }

            TextView message = rootView.findViewById(R.id.message);
            if (message == null) {
                id = R.id.message;
                break missingId;
            }

            Group notConnectedGroup = rootView.findViewById(R.id.not_connected_group);
            if (notConnectedGroup == null) {
                id = R.id.not_connected_group;
                break missingId;
            }

            ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
            if (progressBar == null) {
                id = R.id.progress_bar;
                break missingId;
            }

            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                id = R.id.title;
                break missingId;
            }

            ImageView youtubeButton = rootView.findViewById(R.id.youtube_button);
            if (youtubeButton == null) {
                id = R.id.youtube_button;
                break missingId;
            }

            ImageView youtubeLogo = rootView.findViewById(R.id.youtube_logo);
            if (youtubeLogo == null) {
                id = R.id.youtube_logo;
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a FrameLayout.
            return new RestrictedEmojamDisclaimerDialogFragmentBinding((FrameLayout) rootView,
                    cancelButton, connectedGroup, googleSignInButton, googleSignInText, mainGroup,
                    message, notConnectedGroup, progressBar, title, youtubeButton, youtubeLogo);
        }
        // Resolves the recorded ID to a name such as package:id/youtube_logo, which is appended to
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
