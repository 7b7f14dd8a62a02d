package dialog.listeners;

import android.content.DialogInterface;

import com.velnenor.VelneNor$1;
import com.menny.android.velnenor.AnyApplication;

import java.util.Collections;

public final class ResetDictionaryListener implements DialogInterface.OnClickListener {
    public final VelneNor$1 presenter;

    public ResetDictionaryListener(VelneNor$1 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Resets by giving the current alphabet keyboard an empty builder list. Unlike the apply
        // listener, this does not dismiss the dialog itself.
        AnyApplication.getExternalDictionaryFactory(this.presenter.this$0).setBuildersForKeyboard(this.presenter.this$0.getCurrentAlphabetKeyboard(), Collections.emptyList());
    }
}
