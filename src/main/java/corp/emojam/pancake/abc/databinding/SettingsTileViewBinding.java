/*
 * Binds the settings tile layout. Its views are inflated straight into a parent supplied by the
 * caller, so the binding's root is that parent rather than a view of its own. Only one inflate
 * overload exists, and it requires a parent, since the children need somewhere to go. bind looks
 * up the image and the label under whatever view it is given and fails on the first one that is
 * missing.
 */
package corp.emojam.pancake.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.abc.R;

import java.util.Objects;

/**
 * A view-binding for the {@code R.layout.settings_tile_view} layout resource.
 */
public final class SettingsTileViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView tileImage;

    @NonNull
    public final TextView tileLabel;

    private SettingsTileViewBinding(
        @NonNull View rootView,
        @NonNull ImageView tileImage,
        @NonNull TextView tileLabel
    ) {
        this.rootView = rootView;
        this.tileImage = tileImage;
        this.tileLabel = tileLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsTileViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
        id = R.id.tile_image;
        ImageView tileImage = rootView.findViewById(id);
        if (tileImage == null) {
            break missingId;
        }

        id = R.id.tile_label;
        TextView tileLabel = rootView.findViewById(id);
        if (tileLabel == null) {
            break missingId;
        }

        // No cast is made: the root stays a plain View because it is the caller's parent, which
        // can be of any type.
        return new SettingsTileViewBinding(rootView, tileImage, tileLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SettingsTileViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked up front, so a null parent fails with the name "parent" instead of inside the
        // inflater.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated views to parent, so the tile's views live
        // directly under parent and bind must search from parent.
        inflater.inflate(R.layout.settings_tile_view, parent);
        return bind(parent);
    }
}
