package com.velnenor;

import android.app.AlertDialog;

import com.menny.android.velnenor.AnyApplication;
import com.velnenor.keyboards.AlphabetKeyboard;

import java.util.ArrayList;
import java.util.List;

import dialog.listeners.ApplyDictionariesListener;
import dialog.listeners.CancelDialogListener;
import dialog.listeners.MultiChoiceListener;
import dialog.listeners.ResetDictionaryListener;

/**
 * Presents the dictionaries dialog of the keyboard; ApplyDictionariesListener and
 * ResetDictionaryListener reach the keyboard through this$0. The listeners name it VelneNor$1, so
 * it is a top-level class of that name ('$' is a legal identifier character), and VelneNor itself
 * must declare no anonymous class that javac would also name VelneNor$1.
 */
public final class VelneNor$1 {
    public final VelneNor this$0;

    public VelneNor$1(VelneNor velneNor) {
        this.this$0 = velneNor;
    }

    /**
     * Lists the dictionaries of the alphabet keyboards (each by its keyboard's id), checked where
     * the current keyboard uses them: OK applies the checked ones, Reset gives the keyboard back
     * its own, Cancel changes nothing.
     */
    public void showDictionariesDialog() {
        AlphabetKeyboard current = this$0.getCurrentAlphabetKeyboard();
        List<?> picked = AnyApplication.getExternalDictionaryFactory(this$0).getBuildersForKeyboard(current);
        List<CharSequence> options = new ArrayList<>();
        List<String> items = new ArrayList<>();
        for (AlphabetKeyboard keyboard : this$0.getKeyboardSwitcher().getAlphabetKeyboards()) {
            options.add(keyboard.getKeyboardName());
            items.add(keyboard.getKeyboardId());
        }
        boolean[] checked = new boolean[items.size()];
        for (int index = 0; index < items.size(); index++) {
            checked[index] = picked.contains(items.get(index));
        }
        this$0.showOptionsDialog(new AlertDialog.Builder(this$0)
                .setTitle("Dictionaries for " + current.getKeyboardName())
                .setMultiChoiceItems(options.toArray(new CharSequence[0]), checked, new MultiChoiceListener(checked))
                .setPositiveButton(android.R.string.ok, new ApplyDictionariesListener(this, options, items, checked))
                .setNeutralButton("Reset", new ResetDictionaryListener(this))
                .setNegativeButton(android.R.string.cancel, CancelDialogListener.instance));
    }
}
