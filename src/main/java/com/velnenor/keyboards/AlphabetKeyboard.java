package com.velnenor.keyboards;

/**
 * An alphabet keyboard, known by its id. Key layouts are not part of the plain keyboard.
 */
public final class AlphabetKeyboard {
    private final String mKeyboardId;

    public AlphabetKeyboard(String keyboardId) {
        mKeyboardId = keyboardId;
    }

    public String getKeyboardId() {
        return mKeyboardId;
    }
}
