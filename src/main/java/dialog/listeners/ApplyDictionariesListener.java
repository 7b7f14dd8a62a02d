package dialog.listeners;

import android.content.DialogInterface;

import com.velnenor.VelneNor$1;
import com.menny.android.velnenor.AnyApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * checked and items are parallel: checked[index] marks whether items.get(index) is chosen.
 */
public final class ApplyDictionariesListener implements DialogInterface.OnClickListener {
    public final boolean[] checked;
    public final List items;
    public final VelneNor$1 presenter;
    public final List options;

    public ApplyDictionariesListener(VelneNor$1 presenter, List options, List items, boolean[] checked) {
        this.presenter = presenter;
        this.options = options;
        this.items = items;
        this.checked = checked;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        VelneNor$1 dialogPresenter = this.presenter;
        List options = this.options;
        List items = this.items;
        boolean[] checked = this.checked;
        Objects.requireNonNull(dialogPresenter);
        // options.size() only sizes the list up front. The loop runs over items, so checked must
        // be at least items.size() long.
        ArrayList selected = new ArrayList(options.size());
        for (int index = 0; index < items.size(); index++) {
            if (checked[index]) {
                selected.add(items.get(index));
            }
        }
        // The selection keeps the order of items. With nothing checked, an empty list is applied.
        AnyApplication.getExternalDictionaryFactory(dialogPresenter.this$0).setBuildersForKeyboard(dialogPresenter.this$0.getCurrentAlphabetKeyboard(), selected);
        dialogInterface.dismiss();
    }
}
