package tasks;

import java.util.concurrent.Executor;

/** Runs a callback at once on the calling thread. */
public final class ExecutorHandle implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
