/*
 * Binds one row of the user dictionary list: a LinearLayout holding a TextView with the word and
 * an ImageView for deleting it. inflate loads the row and passes its root to bind. bind finds the
 * delete image, then the word text, and throws on the first one missing. Each call to inflate
 * makes a new row and a new binding.
 */
package corp.emojam.pancake.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.abc.R;

/**
 * A view-binding for the {@code R.layout.user_dictionary_word_row} layout resource.
 */
public final class UserDictionaryWordRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView deleteUserWord;

    @NonNull
    public final TextView wordView;

    private UserDictionaryWordRowBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView deleteUserWord,
        @NonNull TextView wordView
    ) {
        this.rootView = rootView;
        this.deleteUserWord = deleteUserWord;
        this.wordView = wordView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserDictionaryWordRowBinding bind(@NonNull View rootView) {
        int id;
        // delete_user_word is looked up first; if it is missing, the break leaves id at that ID
        // and word_view is not checked.
        missingId: {
        id = R.id.delete_user_word;
        ImageView deleteUserWord = rootView.findViewById(id);
        if (deleteUserWord == null) {
            break missingId;
        }

        id = R.id.word_view;
        TextView wordView = rootView.findViewById(id);
        if (wordView == null) {
            break missingId;
        }

        // The row root must be a LinearLayout; any other type throws ClassCastException here.
        return new UserDictionaryWordRowBinding((LinearLayout) rootView, deleteUserWord, wordView);
        }
        // The full resource name of the failed ID goes into the message, which shows which view
        // the row layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UserDictionaryWordRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserDictionaryWordRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated row comes back for bind rather than parent; the
        // attach below happens only when asked.
        View root = inflater.inflate(R.layout.user_dictionary_word_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
