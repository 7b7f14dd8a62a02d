/*
 * Gives typed access to the my_account_settings_fragment layout: a ConstraintLayout root and three
 * TextViews. Every way in ends in bind, which finds each child once, in declaration order. It
 * returns a binding whose final fields keep those references, or stops with an exception if any
 * child is missing.
 */
package corp.emojam.pancake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.R;

/**
 * A view binding that holds all the data of the {@code my_account_settings_fragment.xml} layout.
 */
public final class MyAccountSettingsFragmentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Both of these state text views are bound side by side; the binding itself does nothing to
     * show one or hide the other.
     */
    @NonNull
    public final TextView connectedWithYoutube;
    @NonNull
    public final TextView logOut;
    @NonNull
    public final TextView notConnectedWithYoutube;

    private MyAccountSettingsFragmentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView connectedWithYoutube,
            @NonNull TextView logOut,
            @NonNull TextView notConnectedWithYoutube) {
        this.rootView = rootView;
        this.connectedWithYoutube = connectedWithYoutube;
        this.logOut = logOut;
        this.notConnectedWithYoutube = notConnectedWithYoutube;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyAccountSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root stays unattached and gets no layout parameters
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyAccountSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by the addView call below, not by the inflater, so a true
        // value requires a non-null parent.
        View root = inflater.inflate(R.layout.my_account_settings_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyAccountSettingsFragmentBinding bind(@NonNull View rootView) {
        // Throws with the resource name of the first required view that is missing.
        int id;
        // Checked in the order connected_with_youtube, log_out, then not_connected_with_youtube.
        // If only not_connected_with_youtube is missing, the first two are found and the message
        // names the third.
        missingId: {
            TextView connectedWithYoutube = rootView.findViewById(R.id.connected_with_youtube);
            if (connectedWithYoutube == null) {
                id = R.id.connected_with_youtube;
                break missingId;
            }

            TextView logOut = rootView.findViewById(R.id.log_out);
            if (logOut == null) {
                id = R.id.log_out;
                break missingId;
            }

            TextView notConnectedWithYoutube = rootView.findViewById(R.id.not_connected_with_youtube);
            if (notConnectedWithYoutube == null) {
                id = R.id.not_connected_with_youtube;
                break missingId;
            }

            // The cast throws ClassCastException for a root that is not a ConstraintLayout.
            return new MyAccountSettingsFragmentBinding((ConstraintLayout) rootView,
                    connectedWithYoutube, logOut, notConnectedWithYoutube);
        }
        // Converts the recorded ID into its resource name, of the form package:id/log_out, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
