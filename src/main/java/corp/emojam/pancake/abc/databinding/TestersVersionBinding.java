/*
 * Binds the testers' version layout, whose LinearLayout root holds a close button. inflate loads
 * the layout and passes its root to bind. bind finds the button by ID, casts the root and returns
 * the binding. A missing button ends in a NullPointerException that names its resource.
 */
package corp.emojam.pancake.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.abc.R;

/**
 * A view-binding for the {@code R.layout.testers_version} layout resource.
 */
public final class TestersVersionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button closeButton;

    private TestersVersionBinding(
        @NonNull LinearLayout rootView,
        @NonNull Button closeButton
    ) {
        this.rootView = rootView;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TestersVersionBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, any break here means close_button is absent, so the message always
        // names that ID.
        missingId: {
        id = R.id.close_button;
        Button closeButton = rootView.findViewById(id);
        if (closeButton == null) {
            break missingId;
        }

        // The root is cast to LinearLayout; a different root type throws ClassCastException.
        return new TestersVersionBinding((LinearLayout) rootView, closeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TestersVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestersVersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching gives parent-specific layout params while returning the
        // root itself, which bind needs.
        View root = inflater.inflate(R.layout.testers_version, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
