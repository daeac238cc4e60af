package a0;

import java.util.ArrayList;
import java.util.List;

/** A fragment manager's pending operations: y runs them all. */
public final class K_2 {
    public final List<Runnable> pending = new ArrayList<>();
    public boolean executing;

    /** Runs every pending operation; allowStateLoss is kept for the caller's record. */
    public boolean y(boolean allowStateLoss) {
        executing = true;
        boolean any = !pending.isEmpty();
        while (!pending.isEmpty()) {
            pending.remove(0).run();
        }
        executing = false;
        return any;
    }
}
