package fragment;

import java.util.ArrayList;
import java.util.List;

/** A fragment manager's pending operations: execPendingActions runs them all. */
public final class PendingOperations {
    public final List<Runnable> pending = new ArrayList<>();
    public boolean executing;

    /** Runs every pending operation; allowStateLoss is kept for the caller's record. */
    public boolean execPendingActions(boolean allowStateLoss) {
        executing = true;
        boolean any = !pending.isEmpty();
        while (!pending.isEmpty()) {
            pending.remove(0).run();
        }
        executing = false;
        return any;
    }
}
