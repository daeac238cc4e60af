package g1;

import android.view.View;

/** Keeps a bottom sheet settling toward state c; e is its behavior and d its drag helper. */
public final class e {
    public final Object e;
    public final T.e d;
    public boolean b;
    public int c;
    public int reposts;

    public e(Object behavior, T.e dragHelper, int targetState) {
        this.e = behavior;
        this.d = dragHelper;
        this.c = targetState;
    }

    /** Asks for another settle step toward targetState. */
    public void b(int targetState) {
        c = targetState;
        b = true;
        reposts++;
    }
}
