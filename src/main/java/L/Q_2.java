package L;

import android.view.View;

import java.util.WeakHashMap;

/** Per-view state kept beside the views it is about. */
public final class Q_2 {
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();

    private Q_2() {
    }
}
