/*
 * Holds typed references to the forgot-password screen's views. The inflate overloads build the
 * layout and pass its root to bind, which finds the e-mail field, the main container, the progress
 * bar, the send button and the toolbar by id. Only bind calls the private constructor, so every
 * field is set to a view found under the root, and getRoot returns that root as a
 * ConstraintLayout.
 */
package corp.emojam.pancake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.R;

/**
 * A view binding that holds all the data of the {@code forgot_password_fragment.xml} layout.
 */
public final class ForgotPasswordFragmentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final EditText email;
    @NonNull
    public final LinearLayout main;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button sendButton;
    @NonNull
    public final Toolbar toolbar;

    private ForgotPasswordFragmentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull EditText email,
            @NonNull LinearLayout main,
            @NonNull ProgressBar progressBar,
            @NonNull Button sendButton,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.email = email;
        this.main = main;
        this.progressBar = progressBar;
        this.sendButton = sendButton;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachToRoot false gives the root the parent's layout
        // parameters without adding it; the explicit add then needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.forgot_password_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForgotPasswordFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Views are looked up in a fixed order, and id is set only on the failing branch, so after
        // a break it names the first missing view: a layout lacking both progress_bar and
        // send_button stops at progress_bar, and the message carries that resource's name.
        missingId: {
            EditText email = rootView.findViewById(R.id.email);
            if (email == null) {
                id = R.id.email;
                break missingId;
            }

            LinearLayout main = rootView.findViewById(R.id.main);
            if (main == null) {
                id = R.id.main;
                break missingId;
            }

            ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
            if (progressBar == null) {
                id = R.id.progress_bar;
                break missingId;
            }

            Button sendButton = rootView.findViewById(R.id.send_button);
            if (sendButton == null) {
                id = R.id.send_button;
                break missingId;
            }

            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                id = R.id.toolbar;
                break missingId;
            }

            // All five lookups succeeded; the cast throws if the given root is not a
            // ConstraintLayout.
            return new ForgotPasswordFragmentBinding((ConstraintLayout) rootView, email, main,
                    progressBar, sendButton, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
