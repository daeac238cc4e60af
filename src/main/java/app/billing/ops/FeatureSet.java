package app.billing.ops;

import android.os.RemoteException;

import java.util.ArrayDeque;

import tasks.CallbackTask;
import tasks.ResultCallback;
import tasks.TaskState;

/**
 * Either an operation's features (payload: its Feature[], autoResolve) with the call that runs it,
 * or a task's queue of callbacks (payload: the lock that guards queue).
 */
public class FeatureSet {
    public final boolean autoResolve;
    public final Object payload;
    public Object queue;

    public FeatureSet(Object payload, boolean autoResolve) {
        this.payload = payload;
        this.autoResolve = autoResolve;
    }

    /** Runs the call against the client; subclasses make it. */
    public void run(Object client, ResultCallback callback) throws RemoteException {
        throw new UnsupportedOperationException("no call to run");
    }

    /** Runs every queued callback task, in order, until the queue is empty. */
    public void flush(TaskState state) {
        while (true) {
            CallbackTask task;
            synchronized (payload) {
                if (queue == null || ((ArrayDeque) queue).isEmpty()) {
                    return;
                }
                task = (CallbackTask) ((ArrayDeque) queue).poll();
            }
            task.run();
        }
    }
}
