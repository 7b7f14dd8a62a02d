package com.velnenor.keyboards;

/**
 * An alphabet keyboard, known by its id, with the name the user picks it by. Key layouts are not
 * part of the plain keyboard.
 */
public final class AlphabetKeyboard {
    private final String mKeyboardId;
    private final String mKeyboardName;

    public AlphabetKeyboard(String keyboardId, String keyboardName) {
        mKeyboardId = keyboardId;
        mKeyboardName = keyboardName;
    }

    public String getKeyboardId() {
        return mKeyboardId;
    }

    public String getKeyboardName() {
        return mKeyboardName;
    }
}
