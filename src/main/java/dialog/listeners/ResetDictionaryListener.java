/*
 * Clears the dictionary selection for the keyboard's current alphabet layout. It stores an empty
 * builder list through the external dictionary factory, the same call ApplyDictionariesListener
 * makes with the checked items.
 */
package dialog.listeners;

import android.content.DialogInterface;

import com.velnenor.DictionariesDialogPresenter;
import com.menny.android.velnenor.AnyApplication;

import java.util.Collections;

public final class ResetDictionaryListener implements DialogInterface.OnClickListener {
    public final DictionariesDialogPresenter presenter;

    public ResetDictionaryListener(DictionariesDialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AnyApplication.getExternalDictionaryFactory(this.presenter.keyboard).setBuildersForKeyboard(this.presenter.keyboard.getCurrentAlphabetKeyboard(), Collections.emptyList());
    }
}
