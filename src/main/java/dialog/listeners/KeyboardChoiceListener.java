package dialog.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.velnenor.VelneNor;
import com.velnenor.base.utils.Logger;
import com.velnenor.ui.settings.MainSettingsActivity;

import java.util.Objects;

public final class KeyboardChoiceListener implements DialogInterface.OnClickListener {
    public final VelneNor keyboard;
    public final CharSequence[] labels;
    public final CharSequence[] ids;

    /**
     * ids and labels are parallel arrays indexed by the clicked position.
     */
    public KeyboardChoiceListener(VelneNor velneNor, CharSequence[] ids, CharSequence[] labels) {
        this.keyboard = velneNor;
        this.ids = ids;
        this.labels = labels;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        VelneNor velneNor = this.keyboard;
        CharSequence[] ids = this.ids;
        CharSequence[] labels = this.labels;
        Objects.requireNonNull(velneNor);
        final CharSequence selectedId = ids[i];
        Logger.d("ASK", "User selected '%s' with id %s", labels[i], selectedId);
        final EditorInfo currentInputEditorInfo = velneNor.getCurrentInputEditorInfo();
        // The id is compared via toString because String.equals returns false for a non-String
        // CharSequence with the same characters.
        if ("ASK_LANG_SETTINGS_ID".equals(selectedId.toString())) {
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            velneNor.startActivity(new Intent(velneNor.getApplicationContext(), MainSettingsActivity.class).putExtra("shortcut_id", "keyboards").setAction(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            // Any other id switches to that alphabet keyboard for the current editor.
            velneNor.getKeyboardSwitcher().nextAlphabetKeyboard(currentInputEditorInfo, selectedId.toString());
        }
    }
}
