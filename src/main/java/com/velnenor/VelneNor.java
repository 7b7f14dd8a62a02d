package com.velnenor;

import android.app.AlertDialog;
import android.inputmethodservice.InputMethodService;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputConnection;
import android.widget.ImageButton;

import com.velnenor.keyboards.AlphabetKeyboard;
import com.velnenor.keyboards.KeyboardSwitcher;
import com.velnenor.keyboards.views.AnyKeyboardView;
import com.velnenor.keyboards.views.KeyboardViewContainerView;

import java.util.List;

import dialog.listeners.KeyboardChoiceListener;
import dialog.listeners.NoOpDialogListener;

/**
 * The keyboard's input method service. Its input view is the plain keyboard, whose voice key hands
 * over to onVoiceInputClicked and whose language key picks the alphabet keyboard (a tap) or its
 * dictionaries (a long press). Key layouts, touch typing and dictionaries are not part of it.
 */
public abstract class VelneNor extends InputMethodService {
    /**
     * Read by NoOpDialogListener; nothing sets it.
     */
    public static int staticValue;

    private final KeyboardSwitcher mKeyboardSwitcher = new KeyboardSwitcher();

    private View mInputView;

    @Override
    public View onCreateInputView() {
        // The container holds the keyboard view, and the keyboard view holds the voice and
        // language keys.
        KeyboardViewContainerView container = new KeyboardViewContainerView(this, null);
        AnyKeyboardView keyboardView = new AnyKeyboardView(this, null);
        ImageButton voiceKey = new ImageButton(this);
        voiceKey.setImageResource(android.R.drawable.ic_btn_speak_now);
        voiceKey.setContentDescription("Voice input");
        voiceKey.setOnClickListener(view -> onVoiceInputClicked());
        keyboardView.addView(voiceKey);
        ImageButton languageKey = new ImageButton(this);
        languageKey.setImageResource(android.R.drawable.ic_menu_sort_alphabetically);
        languageKey.setContentDescription("Language");
        languageKey.setOnClickListener(view -> showLanguageSelectionDialog());
        languageKey.setOnLongClickListener(view -> {
            new DictionariesDialogPresenter(this).showDictionariesDialog();
            return true;
        });
        keyboardView.addView(languageKey);
        container.addView(keyboardView);
        mInputView = container;
        return container;
    }

    /**
     * Lists the alphabet keyboards to switch to, and last the entry that opens the keyboards'
     * settings.
     */
    public void showLanguageSelectionDialog() {
        List<AlphabetKeyboard> keyboards = mKeyboardSwitcher.getAlphabetKeyboards();
        CharSequence[] ids = new CharSequence[keyboards.size() + 1];
        CharSequence[] labels = new CharSequence[keyboards.size() + 1];
        for (int index = 0; index < keyboards.size(); index++) {
            ids[index] = keyboards.get(index).getKeyboardId();
            labels[index] = keyboards.get(index).getKeyboardName();
        }
        ids[keyboards.size()] = "ASK_LANG_SETTINGS_ID";
        labels[keyboards.size()] = "Setup languages";
        showOptionsDialog(new AlertDialog.Builder(this)
                .setTitle("Select keyboard")
                .setItems(labels, new KeyboardChoiceListener(this, ids, labels))
                .setNegativeButton(android.R.string.cancel, NoOpDialogListener.instance));
    }

    /**
     * Shows the dialog over the input view: a keyboard has no activity window to attach it to.
     */
    public void showOptionsDialog(AlertDialog.Builder builder) {
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.token = mInputView.getWindowToken();
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.show();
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
