package binding;

import android.view.View;

import java.lang.ref.ReferenceQueue;

import app.billing.ops.DispatchRunnable;

/**
 * A view binding base: its root, whether a rebind is pending, whether one is running, the queue of
 * collected listeners, and the listener that rebinds on attach.
 */
public abstract class BindingBase {
    public static final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
    public static final RebindOnAttach attachListener = new RebindOnAttach();
    public final View root;
    public boolean pendingRebind;
    public boolean rebinding;
    public int reentrantRebinds;
    public final Runnable rebindRunnable = new DispatchRunnable(6, this);

    protected BindingBase(View root) {
        this.root = root;
        root.setTag(com.brabetra.gmh_donate.R.id.dataBinding, this);
    }

    /** A rebind asked for while one runs: it is counted and run again afterwards. */
    public void requestRebindAgain() {
        reentrantRebinds++;
        root.post(rebindRunnable);
    }
}
