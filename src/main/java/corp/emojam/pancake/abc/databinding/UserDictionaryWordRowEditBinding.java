/*
 * Binds the editable form of a user dictionary row: a LinearLayout holding approve and cancel
 * images and an EditText for the word. inflate loads the layout and hands its root to bind. bind
 * resolves the three views in order and throws on the first missing ID. This layout reuses the
 * word_view ID of the plain row layout, but here it must be an EditText, so each binding works
 * only with its own layout.
 */
package corp.emojam.pancake.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.abc.R;

/**
 * A view-binding for the {@code R.layout.user_dictionary_word_row_edit} layout resource.
 */
public final class UserDictionaryWordRowEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView approveUserWord;

    @NonNull
    public final ImageView cancelUserWord;

    @NonNull
    public final EditText wordView;

    private UserDictionaryWordRowEditBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView approveUserWord,
        @NonNull ImageView cancelUserWord,
        @NonNull EditText wordView
    ) {
        this.rootView = rootView;
        this.approveUserWord = approveUserWord;
        this.cancelUserWord = cancelUserWord;
        this.wordView = wordView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserDictionaryWordRowEditBinding bind(@NonNull View rootView) {
        int id;
        // Order decides the reported ID: if approve_user_word is present but cancel_user_word and
        // word_view are both missing, the message names cancel_user_word.
        missingId: {
        id = R.id.approve_user_word;
        ImageView approveUserWord = rootView.findViewById(id);
        if (approveUserWord == null) {
            break missingId;
        }

        id = R.id.cancel_user_word;
        ImageView cancelUserWord = rootView.findViewById(id);
        if (cancelUserWord == null) {
            break missingId;
        }

        id = R.id.word_view;
        EditText wordView = rootView.findViewById(id);
        if (wordView == null) {
            break missingId;
        }

        // The root is cast to LinearLayout; only after all three lookups succeed can a
        // ClassCastException arise here.
        return new UserDictionaryWordRowEditBinding((LinearLayout) rootView, approveUserWord,
            cancelUserWord, wordView);
        }
        // id still holds whichever of the three IDs broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UserDictionaryWordRowEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserDictionaryWordRowEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching returns the row root with parent-suited
        // layout params; addView attaches it only when asked.
        View root = inflater.inflate(R.layout.user_dictionary_word_row_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
