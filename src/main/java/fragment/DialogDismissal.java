package fragment;

import android.content.DialogInterface;

/** A dialog fragment: listener is told when its dialog is dismissed. */
public final class DialogDismissal {
    public final DialogInterface.OnDismissListener listener;
    public final DialogInterface dialog;

    public DialogDismissal(DialogInterface.OnDismissListener listener, DialogInterface dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }
}
