/*
 * Handles a pick from a list of keyboards, where ids and labels are parallel arrays indexed by the
 * clicked position. The reserved id ASK_LANG_SETTINGS_ID opens MainSettingsActivity with the extra
 * shortcut_id set to keyboards. Any other id goes to the keyboard switcher, which makes that
 * alphabet keyboard current for the focused editor.
 */
package dialog.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.velnenor.VelneNor;
import com.velnenor.base.utils.Logger;
import com.velnenor.ui.settings.MainSettingsActivity;

public final class KeyboardChoiceListener implements DialogInterface.OnClickListener {
    public final VelneNor keyboard;
    public final CharSequence[] labels;
    public final CharSequence[] ids;

    public KeyboardChoiceListener(VelneNor velneNor, CharSequence[] ids, CharSequence[] labels) {
        this.keyboard = velneNor;
        this.ids = ids;
        this.labels = labels;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        final CharSequence selectedId = ids[i];
        Logger.d("ASK", "User selected '%s' with id %s", labels[i], selectedId);
        final EditorInfo currentInputEditorInfo = keyboard.getCurrentInputEditorInfo();
        if ("ASK_LANG_SETTINGS_ID".equals(selectedId.toString())) {
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not itself an activity.
            keyboard.startActivity(new Intent(keyboard.getApplicationContext(), MainSettingsActivity.class).putExtra("shortcut_id", "keyboards").setAction(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            keyboard.getKeyboardSwitcher().nextAlphabetKeyboard(currentInputEditorInfo, selectedId.toString());
        }
    }
}
