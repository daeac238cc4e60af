package tasks;

import app.billing.ops.FeatureSet;

/** A task's result: complete once, with a result or an exception, then its callbacks run. */
public final class TaskState {
    public final Object lock = new Object();
    public boolean complete;
    public Object result;
    public Exception exception;
    public final FeatureSet callbackQueue = new FeatureSet(new Object(), false);
}
