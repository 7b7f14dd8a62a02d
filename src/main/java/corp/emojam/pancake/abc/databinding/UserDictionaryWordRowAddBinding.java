/*
 * Binds the layout of the user dictionary "add word" row, keeping only a reference to its root
 * view. No child views are looked up, so bind cannot fail on a missing ID; only a null root fails.
 */
package corp.emojam.pancake.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.abc.R;

import java.util.Objects;

/**
 * A view-binding for the {@code R.layout.user_dictionary_word_row_add} layout resource.
 */
public final class UserDictionaryWordRowAddBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private UserDictionaryWordRowAddBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static UserDictionaryWordRowAddBinding bind(@NonNull View rootView) {
        // The only check in bind; a null root fails here with the name "rootView", since no lookup
        // would catch it.
        Objects.requireNonNull(rootView, "rootView");
        return new UserDictionaryWordRowAddBinding(rootView);
    }

    @NonNull
    public static UserDictionaryWordRowAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserDictionaryWordRowAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching gives parent-suited layout params while returning the
        // row's own root for bind.
        View root = inflater.inflate(R.layout.user_dictionary_word_row_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
