/*
 * Binds the slider preference layout: a LinearLayout root holding a title, a SeekBar and three
 * TextViews for the current, maximum and minimum values. inflate loads the layout and hands its
 * root to bind. bind resolves all five views by ID in a fixed order and throws on the first one
 * that is absent. The binding does not link the SeekBar to the value texts; it only keeps
 * references, so any syncing is left to its user.
 */
package corp.emojam.pancake.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.abc.R;

/**
 * A view-binding for the {@code R.layout.slide_pref} layout resource.
 */
public final class SlidePrefBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This text view and the two below are independent of prefSeekbar; the binding neither reads
     * nor writes their values.
     */
    @NonNull
    public final TextView prefCurrentValue;

    @NonNull
    public final TextView prefMaxValue;

    @NonNull
    public final TextView prefMinValue;

    @NonNull
    public final SeekBar prefSeekbar;

    @NonNull
    public final TextView prefTitle;

    private SlidePrefBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView prefCurrentValue,
        @NonNull TextView prefMaxValue,
        @NonNull TextView prefMinValue,
        @NonNull SeekBar prefSeekbar,
        @NonNull TextView prefTitle
    ) {
        this.rootView = rootView;
        this.prefCurrentValue = prefCurrentValue;
        this.prefMaxValue = prefMaxValue;
        this.prefMinValue = prefMinValue;
        this.prefSeekbar = prefSeekbar;
        this.prefTitle = prefTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlidePrefBinding bind(@NonNull View rootView) {
        int id;
        // All five lookups share one exit, so the reported ID depends on order. If both
        // pref_seekbar and pref_title are missing, the break happens at pref_seekbar and the
        // message names only that one.
        missingId: {
        id = R.id.pref_current_value;
        TextView prefCurrentValue = rootView.findViewById(id);
        if (prefCurrentValue == null) {
            break missingId;
        }

        id = R.id.pref_max_value;
        TextView prefMaxValue = rootView.findViewById(id);
        if (prefMaxValue == null) {
            break missingId;
        }

        id = R.id.pref_min_value;
        TextView prefMinValue = rootView.findViewById(id);
        if (prefMinValue == null) {
            break missingId;
        }

        id = R.id.pref_seekbar;
        SeekBar prefSeekbar = rootView.findViewById(id);
        if (prefSeekbar == null) {
            break missingId;
        }

        id = R.id.pref_title;
        TextView prefTitle = rootView.findViewById(id);
        if (prefTitle == null) {
            break missingId;
        }

        // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
        // five lookups have succeeded.
        return new SlidePrefBinding((LinearLayout) rootView, prefCurrentValue, prefMaxValue,
            prefMinValue, prefSeekbar, prefTitle);
        }
        // id still holds the ID from the lookup that broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SlidePrefBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlidePrefBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the call returns the inflated root for bind; the addView
        // below attaches it only when asked.
        View root = inflater.inflate(R.layout.slide_pref, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
