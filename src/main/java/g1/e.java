package g1;

import android.view.View;

import app.billing.ops.DispatchRunnable;

/**
 * Keeps a bottom sheet settling toward state c; e is its behavior, d its drag helper and view the
 * sheet that the next settle step is posted on.
 */
public final class e {
    public final Object e;
    public final View view;
    public final T.e d;
    public boolean b;
    public int c;

    public e(Object behavior, View sheet, T.e dragHelper, int targetState) {
        this.e = behavior;
        this.view = sheet;
        this.d = dragHelper;
        this.c = targetState;
    }

    /** Asks for another settle step toward targetState: posts one on the sheet unless one is pending (b). */
    public void b(int targetState) {
        c = targetState;
        if (!b) {
            b = true;
            view.postOnAnimation(new DispatchRunnable(11, this));
        }
    }
}
