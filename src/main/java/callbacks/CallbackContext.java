package callbacks;

import java.util.HashMap;
import java.util.Map;

import tasks.ResultCallback;

/**
 * The callbacks waiting on an API client, in pending with their accepted flag. A context of kind
 * 4 made for one callback removes it from its parent's pending map when run.
 */
public final class CallbackContext implements Runnable {
    public final Object pending;
    public final CallbackContext parent;
    public final ResultCallback callback;
    public final int kind;
    public final boolean flag;

    public CallbackContext() {
        this(null, null, 0, false);
    }

    public CallbackContext(CallbackContext parent, ResultCallback callback, int kind, boolean flag) {
        this.pending = new HashMap<Object, Object>();
        this.parent = parent;
        this.callback = callback;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (kind == 4 && parent != null) {
            ((Map) parent.pending).remove(callback);
        }
    }
}
