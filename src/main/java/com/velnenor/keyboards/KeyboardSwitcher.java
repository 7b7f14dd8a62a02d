package com.velnenor.keyboards;

import android.view.inputmethod.EditorInfo;

/**
 * Keeps the alphabet keyboard in use.
 */
public class KeyboardSwitcher {
    /**
     * The alphabet keyboard in use until the user picks another.
     */
    private static final String DEFAULT_ALPHABET_KEYBOARD_ID = "en";

    private AlphabetKeyboard mCurrentAlphabetKeyboard = new AlphabetKeyboard(DEFAULT_ALPHABET_KEYBOARD_ID);

    public AlphabetKeyboard getCurrentAlphabetKeyboard() {
        return mCurrentAlphabetKeyboard;
    }

    /**
     * Switches the editor to the alphabet keyboard with the given id. The plain keyboard has one
     * mode for every editor, so editorInfo does not change the choice.
     */
    public void nextAlphabetKeyboard(EditorInfo editorInfo, String keyboardId) {
        mCurrentAlphabetKeyboard = new AlphabetKeyboard(keyboardId);
    }
}
