package shared;

import state.StateBus;

/** The process-wide state bus. */
public final class AppState {
    public static final StateBus bus = new StateBus();

    private AppState() {
    }
}
