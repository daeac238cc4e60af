package tasks;

/** Completes a task. */
public final class ResultCallback {
    public final TaskState state = new TaskState();

    /** Fails the task unless it has already completed. */
    public void fail(Exception exception) {
        synchronized (state.lock) {
            if (state.complete) {
                return;
            }
            state.complete = true;
            state.exception = exception;
        }
        state.callbackQueue.flush(state);
    }
}
