/*
 * Wraps the quick-text popup's auto-row keyboard layout so callers reach its scrolling root and
 * its keys view through typed, final fields instead of repeated lookups. Either inflate overload
 * loads the layout and passes the new root to bind. bind finds the keys view by ID, casts the root
 * and builds the binding once. A missing keys view ends in a NullPointerException that names the
 * resource, and a root of another type ends in a ClassCastException.
 */
package corp.emojam.pancake.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnenor.keyboards.views.QuickKeysKeyboardView;
import com.velnenor.ui.ScrollViewWithDisable;

import corp.emojam.pancake.abc.R;

/**
 * A view-binding for the {@code R.layout.quick_text_popup_autorowkeyboard_view} layout resource.
 */
public final class QuickTextPopupAutorowkeyboardViewBinding implements ViewBinding {
    @NonNull
    private final ScrollViewWithDisable rootView;

    @NonNull
    public final QuickKeysKeyboardView keysContainer;

    @NonNull
    public final ScrollViewWithDisable scrollRootForQuickTestKeyboard;

    private QuickTextPopupAutorowkeyboardViewBinding(
        @NonNull ScrollViewWithDisable rootView,
        @NonNull QuickKeysKeyboardView keysContainer,
        @NonNull ScrollViewWithDisable scrollRootForQuickTestKeyboard
    ) {
        this.rootView = rootView;
        this.keysContainer = keysContainer;
        this.scrollRootForQuickTestKeyboard = scrollRootForQuickTestKeyboard;
    }

    @Override
    @NonNull
    public ScrollViewWithDisable getRoot() {
        return rootView;
    }

    @NonNull
    public static QuickTextPopupAutorowkeyboardViewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump straight to the error path below the block,
        // with id still holding the ID that was not found.
        missingId: {
        id = R.id.keys_container;
        QuickKeysKeyboardView keysContainer = rootView.findViewById(id);
        if (keysContainer == null) {
            break missingId;
        }

        // The layout's root is itself the scroll view, so this field and rootView point to the
        // same object.
        ScrollViewWithDisable scrollRootForQuickTestKeyboard = (ScrollViewWithDisable) rootView;

        return new QuickTextPopupAutorowkeyboardViewBinding((ScrollViewWithDisable) rootView, keysContainer,
            scrollRootForQuickTestKeyboard);
        }
        // Reached only through the break; getResourceName turns the failed ID into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static QuickTextPopupAutorowkeyboardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuickTextPopupAutorowkeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the inflater build layout params for that parent
        // but return the inflated root rather than parent, which is what bind needs.
        View root = inflater.inflate(R.layout.quick_text_popup_autorowkeyboard_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
