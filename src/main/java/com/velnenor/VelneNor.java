package com.velnenor;

import android.inputmethodservice.InputMethodService;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.ImageButton;

import com.velnenor.keyboards.AlphabetKeyboard;
import com.velnenor.keyboards.KeyboardSwitcher;
import com.velnenor.keyboards.views.AnyKeyboardView;
import com.velnenor.keyboards.views.KeyboardViewContainerView;

/**
 * The keyboard's input method service. Its input view is the plain keyboard, whose voice key hands
 * over to onVoiceInputClicked. Key layouts, touch typing and dictionaries are not part of it.
 *
 * This class must declare no anonymous class and no switch on an enum: javac would name the first
 * of them VelneNor$1, which is the dictionary dialog presenter (VelneNor$1.java).
 */
public abstract class VelneNor extends InputMethodService {
    /**
     * Read by NoOpDialogListener; nothing sets it.
     */
    public static int staticValue;

    private final KeyboardSwitcher mKeyboardSwitcher = new KeyboardSwitcher();

    @Override
    public View onCreateInputView() {
        // The container holds the keyboard view, and the keyboard view holds the voice key.
        KeyboardViewContainerView container = new KeyboardViewContainerView(this, null);
        AnyKeyboardView keyboardView = new AnyKeyboardView(this, null);
        ImageButton voiceKey = new ImageButton(this);
        voiceKey.setImageResource(android.R.drawable.ic_btn_speak_now);
        voiceKey.setContentDescription("Voice input");
        voiceKey.setOnClickListener(view -> onVoiceInputClicked());
        keyboardView.addView(voiceKey);
        container.addView(keyboardView);
        return container;
    }

    /**
     * The voice key was pressed.
     */
    protected abstract void onVoiceInputClicked();

    /**
     * The id the system's input method settings list this keyboard under.
     */
    protected abstract String getSettingsInputMethodId();

    /**
     * Types the word into the current editor. correcting marks a word picked to correct the typed
     * one; the plain keyboard keeps no typed word to correct, so the word is committed as it is.
     */
    protected void commitWordToInput(CharSequence wordToCommit, boolean correcting) {
        InputConnection ic = getCurrentInputConnection();
        if (ic == null) {
            return;
        }
        ic.commitText(wordToCommit, 1);
    }

    public KeyboardSwitcher getKeyboardSwitcher() {
        return mKeyboardSwitcher;
    }

    public AlphabetKeyboard getCurrentAlphabetKeyboard() {
        return mKeyboardSwitcher.getCurrentAlphabetKeyboard();
    }
}
