package com.velnenor.keyboards;

import android.view.inputmethod.EditorInfo;

import java.util.Arrays;
import java.util.List;

/**
 * Keeps the alphabet keyboards the plain keyboard offers, and the one in use.
 */
public class KeyboardSwitcher {
    /**
     * The first is in use until the user picks another.
     */
    private final List<AlphabetKeyboard> mAlphabetKeyboards = Arrays.asList(
            new AlphabetKeyboard("en", "English"),
            new AlphabetKeyboard("fr", "French"),
            new AlphabetKeyboard("de", "German"));

    private AlphabetKeyboard mCurrentAlphabetKeyboard = mAlphabetKeyboards.get(0);

    public List<AlphabetKeyboard> getAlphabetKeyboards() {
        return mAlphabetKeyboards;
    }

    public AlphabetKeyboard getCurrentAlphabetKeyboard() {
        return mCurrentAlphabetKeyboard;
    }

    /**
     * Switches the editor to the alphabet keyboard with the given id. The plain keyboard has one
     * mode for every editor, so editorInfo does not change the choice.
     */
    public void nextAlphabetKeyboard(EditorInfo editorInfo, String keyboardId) {
        for (AlphabetKeyboard keyboard : mAlphabetKeyboards) {
            if (keyboard.getKeyboardId().equals(keyboardId)) {
                mCurrentAlphabetKeyboard = keyboard;
            }
        }
    }
}
