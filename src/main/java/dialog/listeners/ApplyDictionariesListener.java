/*
 * Applies the user's dictionary picks from a multi-choice dialog. On click it gathers every item
 * whose checked flag is set. It stores that list as the dictionary builders for the keyboard's
 * current alphabet layout, then dismisses the dialog.
 */
package dialog.listeners;

import android.content.DialogInterface;

import com.velnenor.DictionariesDialogPresenter;
import com.menny.android.velnenor.AnyApplication;

import java.util.ArrayList;
import java.util.List;

public final class ApplyDictionariesListener implements DialogInterface.OnClickListener {
    public final boolean[] checked;
    public final List items;
    public final DictionariesDialogPresenter presenter;
    public final List options;

    public ApplyDictionariesListener(DictionariesDialogPresenter presenter, List options, List items, boolean[] checked) {
        this.presenter = presenter;
        this.options = options;
        this.items = items;
        this.checked = checked;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ArrayList selected = new ArrayList(options.size());
        // checked is read by the same index as items, so it must hold at least items.size()
        // entries. If no box is ticked, an empty list is stored.
        for (int index = 0; index < items.size(); index++) {
            if (checked[index]) {
                selected.add(items.get(index));
            }
        }
        AnyApplication.getExternalDictionaryFactory(presenter.keyboard).setBuildersForKeyboard(presenter.keyboard.getCurrentAlphabetKeyboard(), selected);
        dialogInterface.dismiss();
    }
}
