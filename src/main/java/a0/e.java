package a0;

import android.view.View;
import android.view.ViewGroup;

/** The end of a view's exit transition: b its container, c the view, d told when it is done. */
public final class e {
    public interface Done {
        void d();
    }

    public final ViewGroup b;
    public final View c;
    public final Done d;

    public e(ViewGroup container, View view, Done done) {
        this.b = container;
        this.c = view;
        this.d = done;
    }
}
