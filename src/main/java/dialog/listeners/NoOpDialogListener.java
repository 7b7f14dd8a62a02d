/*
 * A shared click listener for dialog buttons that should have no effect of their own. Its onClick
 * only reads VelneNor.staticValue and discards the value.
 */
package dialog.listeners;

import android.content.DialogInterface;

import com.velnenor.VelneNor;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogListener instance = new NoOpDialogListener();

    public NoOpDialogListener() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Does nothing but read the static field.
        int ignored = VelneNor.staticValue;
    }
}
