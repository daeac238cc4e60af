package tasks;

import java.util.concurrent.Executor;

/** A callback that runs on its executor once the task completes. */
public final class CallbackTask implements Runnable {
    public final Executor executor;
    public final Runnable callback;

    public CallbackTask(Executor executor, Runnable callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void run() {
        executor.execute(callback);
    }
}
