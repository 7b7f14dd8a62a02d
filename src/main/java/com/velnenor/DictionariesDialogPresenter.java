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
 * ResetDictionaryListener reach the keyboard through it.
 */
public final class DictionariesDialogPresenter {
    public final VelneNor keyboard;

    public DictionariesDialogPresenter(VelneNor velneNor) {
        this.keyboard = velneNor;
    }

    /**
     * Lists the dictionaries of the alphabet keyboards (each by its keyboard's id), checked where
     * the current keyboard uses them: OK applies the checked ones, Reset gives the keyboard back
     * its own, Cancel changes nothing.
     */
    public void showDictionariesDialog() {
        AlphabetKeyboard current = keyboard.getCurrentAlphabetKeyboard();
        List<?> picked = AnyApplication.getExternalDictionaryFactory(keyboard).getBuildersForKeyboard(current);
        List<CharSequence> options = new ArrayList<>();
        List<String> items = new ArrayList<>();
        for (AlphabetKeyboard alphabetKeyboard : keyboard.getKeyboardSwitcher().getAlphabetKeyboards()) {
            options.add(alphabetKeyboard.getKeyboardName());
            items.add(alphabetKeyboard.getKeyboardId());
        }
        boolean[] checked = new boolean[items.size()];
        for (int index = 0; index < items.size(); index++) {
            checked[index] = picked.contains(items.get(index));
        }
        keyboard.showOptionsDialog(new AlertDialog.Builder(keyboard)
                .setTitle("Dictionaries for " + current.getKeyboardName())
                .setMultiChoiceItems(options.toArray(new CharSequence[0]), checked, new MultiChoiceListener(checked))
                .setPositiveButton(android.R.string.ok, new ApplyDictionariesListener(this, options, items, checked))
                .setNeutralButton("Reset", new ResetDictionaryListener(this))
                .setNegativeButton(android.R.string.cancel, CancelDialogListener.instance));
    }
}
