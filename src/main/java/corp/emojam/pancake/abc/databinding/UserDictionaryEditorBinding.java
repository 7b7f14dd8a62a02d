/*
 * Binds the user dictionary editor layout, whose root is the RecyclerView of words itself. bind
 * does no lookups; it checks the root for null and casts it, so a missing child view can never be
 * the cause of failure. getRoot and wordsRecyclerView return the same object.
 */
package corp.emojam.pancake.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.abc.R;

import java.util.Objects;

/**
 * A view-binding for the {@code R.layout.user_dictionary_editor} layout resource.
 */
public final class UserDictionaryEditorBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView wordsRecyclerView;

    private UserDictionaryEditorBinding(
        @NonNull RecyclerView rootView,
        @NonNull RecyclerView wordsRecyclerView
    ) {
        this.rootView = rootView;
        this.wordsRecyclerView = wordsRecyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static UserDictionaryEditorBinding bind(@NonNull View rootView) {
        // With no lookups to fail, this is the only explicit check, so a null root fails here with
        // the name "rootView".
        Objects.requireNonNull(rootView, "rootView");

        // The words list is the root itself; a root that is not a RecyclerView throws
        // ClassCastException.
        RecyclerView wordsRecyclerView = (RecyclerView) rootView;

        return new UserDictionaryEditorBinding((RecyclerView) rootView, wordsRecyclerView);
    }

    @NonNull
    public static UserDictionaryEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserDictionaryEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated RecyclerView comes back for bind; the attach below
        // happens only when asked.
        View root = inflater.inflate(R.layout.user_dictionary_editor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
