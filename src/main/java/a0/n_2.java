package a0;

import android.content.DialogInterface;

/** A dialog fragment: Y is told when its dialog g0 is dismissed. */
public final class n_2 {
    public final DialogInterface.OnDismissListener Y;
    public final DialogInterface g0;

    public n_2(DialogInterface.OnDismissListener listener, DialogInterface dialog) {
        this.Y = listener;
        this.g0 = dialog;
    }
}
