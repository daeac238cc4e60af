package U;

import android.view.View;

import java.lang.ref.ReferenceQueue;

import app.billing.ops.DispatchRunnable;

/**
 * A view binding base: f its root, e whether a rebind is pending, g whether one is running, l the
 * queue of collected listeners, m the listener that rebinds on attach.
 */
public abstract class i {
    public static final ReferenceQueue<Object> l = new ReferenceQueue<>();
    public static final g_2 m = new g_2();
    public final View f;
    public boolean e;
    public boolean g;
    public int reentrantRebinds;
    public final Runnable rebindRunnable = new DispatchRunnable(6, this);

    protected i(View root) {
        this.f = root;
        root.setTag(com.brabetra.gmh_donate.R.id.dataBinding, this);
    }

    /** A rebind asked for while one runs: it is counted and run again afterwards. */
    public void c() {
        reentrantRebinds++;
        f.post(rebindRunnable);
    }
}
