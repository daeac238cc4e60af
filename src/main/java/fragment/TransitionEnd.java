package fragment;

import android.view.View;
import android.view.ViewGroup;

/** The end of a view's exit transition: its container, the view, and the callback told when it is done. */
public final class TransitionEnd {
    public interface Callback {
        void onEnd();
    }

    public final ViewGroup container;
    public final View view;
    public final Callback callback;

    public TransitionEnd(ViewGroup container, View view, Callback callback) {
        this.container = container;
        this.view = view;
        this.callback = callback;
    }
}
