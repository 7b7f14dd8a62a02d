/*
 * Binds the crash-log screen layout: a LinearLayout root that holds a TextView for the crash type
 * and a FrameLayout container. inflate loads the layout and hands its root to bind. bind resolves
 * the two children by ID and fails with the first missing ID. The binding only holds references
 * and sets no text or content in these views.
 */
package corp.emojam.pancake.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.abc.R;

/**
 * A view-binding for the {@code R.layout.send_crash_log_ui} layout resource.
 */
public final class SendCrashLogUiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView imeCrashType;

    @NonNull
    public final FrameLayout logcatFragmentContainer;

    private SendCrashLogUiBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView imeCrashType,
        @NonNull FrameLayout logcatFragmentContainer
    ) {
        this.rootView = rootView;
        this.imeCrashType = imeCrashType;
        this.logcatFragmentContainer = logcatFragmentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SendCrashLogUiBinding bind(@NonNull View rootView) {
        int id;
        // If ime_crash_type is missing, the break leaves id at that value; the container lookup is
        // then never tried.
        missingId: {
        id = R.id.ime_crash_type;
        TextView imeCrashType = rootView.findViewById(id);
        if (imeCrashType == null) {
            break missingId;
        }

        id = R.id.logcat_fragment_container;
        FrameLayout logcatFragmentContainer = rootView.findViewById(id);
        if (logcatFragmentContainer == null) {
            break missingId;
        }

        // The cast requires the layout root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        return new SendCrashLogUiBinding((LinearLayout) rootView, imeCrashType, logcatFragmentContainer);
        }
        // The message carries the full resource name of the ID that failed, which points to the
        // right layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SendCrashLogUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SendCrashLogUiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params suited to parent
        // while still returning the root itself for bind.
        View root = inflater.inflate(R.layout.send_crash_log_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
